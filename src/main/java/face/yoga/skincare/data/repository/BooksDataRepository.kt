/*
 * Syncs books from a paged remote API into a local DAO, and serves every read from that DAO.
 * fetchBooks reports outcomes as LoadResult tagged RequestType.BOOKS. The lookup, list and observe
 * methods return nothing new until a fetch has stored data.
 */
package face.yoga.skincare.data.repository

import cms.BookApi
import app.mapper.toBookEntity
import app.mapper.toBookModel
import app.usecase.LoadResult
import face.yoga.skincare.data.db.dao.BooksDao
import face.yoga.skincare.data.model.BookModel
import face.yoga.skincare.domain.base.ContentLoadingException
import face.yoga.skincare.domain.entity.strapi.BookEntity
import face.yoga.skincare.domain.logger.events.api.RequestType
import repository.BookRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BooksDataRepository @Inject constructor(
    private val booksApi: BookApi,
    private val booksDao: BooksDao,
) : BookRepository {

    override suspend fun fetchBooks(): LoadResult = withContext(Dispatchers.IO) {
        try {
            // Load every page first, then store the whole list at once.
            val items = mutableListOf<BookModel>()
            var page = 1
            // do-while always requests page 1, and the bound comes from the latest response. For
            // example, pageCount 3 fetches pages 1, 2 and 3, and pageCount 0 still fetches page 1.
            do {
                val resp = booksApi.fetchBooks(page)
                // Items whose conversion returns null are dropped silently.
                val pageItems = resp.content.mapNotNull { it.toBookModel() }
                items += pageItems
                page++
            } while (page <= resp.meta.pagination.pageCount)

            // This is reached only after every page loads, so a failure on a later page skips the
            // replace and leaves stored books unchanged.
            booksDao.replaceAll(books = items)

            LoadResult.Success(RequestType.BOOKS)
        } catch (e: Exception) {
            LoadResult.Error(RequestType.BOOKS, ContentLoadingException(e))
        }
    }

    override suspend fun getBookByProductKey(productKey: String): BookEntity? = withContext(Dispatchers.IO) {
        booksDao.findByProductKey(productKey)?.toBookEntity()
    }

    override fun observeBooks(): Flow<List<BookEntity>> {
        // Each DAO emission is remapped in full to entities.
        return booksDao.observeAll().map { list -> list.map { it.toBookEntity() } }
    }

    override suspend fun getBooks(): List<BookEntity> = withContext(Dispatchers.IO) {
        booksDao.getAll().map { it.toBookEntity() }
    }

}
