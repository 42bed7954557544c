/*
 * Room DAO for collections, with Flow and one-shot reads of all rows or of one row by identifier,
 * upsert, a clear step, and a transactional replace.
 */
package face.yoga.skincare.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import face.yoga.skincare.data.model.CollectionModel
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionsDao {
    @Query("SELECT * FROM collections")
    fun observeAll(): Flow<List<CollectionModel>>

    @Query("SELECT * FROM collections")
    suspend fun getAll(): List<CollectionModel>

    /**
     * Emits null while no row has this identifier, and emits again when the table changes.
     */
    @Query("SELECT * FROM collections WHERE identifier = :identifier")
    fun observeByIdentifier(identifier: String): Flow<CollectionModel?>

    @Query("SELECT * FROM collections WHERE identifier = :identifier")
    suspend fun findByIdentifier(identifier: String): CollectionModel?

    @Upsert
    suspend fun upsertAll(list: List<CollectionModel>)

    @Query("DELETE FROM collections")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceAll(list: List<CollectionModel>) {
        // Both steps commit together in one transaction, so a failed upsert rolls back the delete.
        deleteAll()
        upsertAll(list)
    }
}
