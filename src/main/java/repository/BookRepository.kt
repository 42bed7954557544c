/*
 * Declares book access: a one-shot list, lookup by product key, a fetch that reports only a
 * LoadResult, and a flow whose list may be null.
 */
package repository

import app.usecase.LoadResult
import face.yoga.skincare.domain.entity.strapi.BookEntity
import kotlinx.coroutines.flow.Flow

interface BookRepository {
    suspend fun getBooks(): List<BookEntity>
    suspend fun getBookByProductKey(productKey: String): BookEntity?
    suspend fun fetchBooks(): LoadResult
    fun observeBooks(): Flow<List<BookEntity>?>
}
