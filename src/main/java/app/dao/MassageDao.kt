/*
 * Room access to the massages table, which is filled in bulk and cleared as a whole.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import face.yoga.skincare.data.model.MassageModel

@Dao
interface MassageDao {

    @Query("SELECT * FROM massages WHERE id = :id")
    suspend fun getById(id: Int): MassageModel?

    @Insert
    suspend fun insertAll(items: List<MassageModel>)

    @Query("DELETE FROM massages")
    suspend fun deleteAll()

    /**
     * Returns 0 on an empty table.
     */
    @Query("SELECT COUNT(*) FROM massages")
    suspend fun count(): Int
}
