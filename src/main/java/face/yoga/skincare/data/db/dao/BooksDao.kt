/*
 * Room DAO for extra_books, with Flow and one-shot reads, bulk insert, a clear step, and a
 * transactional replace built from those two.
 */
package face.yoga.skincare.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import face.yoga.skincare.data.model.BookModel
import kotlinx.coroutines.flow.Flow

@Dao
interface BooksDao {
    @Query("SELECT * FROM extra_books")
    fun observeAll(): Flow<List<BookModel>>

    @Query("SELECT * FROM extra_books")
    suspend fun getAll(): List<BookModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(videos: List<BookModel>)

    @Query("DELETE FROM extra_books")
    suspend fun deleteAll()

    /**
     * SQLite LIKE compares ASCII letters case-insensitively, and LIMIT 1 returns the first match
     * or null if none match.
     */
    @Query("SELECT * FROM extra_books WHERE productKey LIKE :productKey LIMIT 1")
    suspend fun findByProductKey(productKey: String): BookModel?

    @Transaction
    suspend fun replaceAll(books: List<BookModel>) {
        // Clearing first removes rows that are missing from books, and an empty list empties the
        // table.
        deleteAll()
        insertAll(books)
    }
}
