/*
 * Room access to a user's training history by public_id, with an is_synced flag; getUnsynced
 * returns the rows stored with it false.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import face.yoga.skincare.data.model.TrainingHistoryModel
import kotlinx.coroutines.flow.Flow

@Dao
interface TrainingHistoryDao {

    /**
     * Emits a new list on each change to training_history, and Room gives an empty list rather
     * than null when nothing matches.
     */
    @Query("""SELECT * FROM training_history WHERE public_id = :publicId""")
    fun observeByPublicId(publicId: String): Flow<List<TrainingHistoryModel>?>

    @Query("""SELECT * FROM training_history WHERE public_id = :publicId""")
    suspend fun getByPublicId(publicId: String): List<TrainingHistoryModel>?

    @Query("SELECT * FROM training_history WHERE public_id = :publicId AND is_synced = 0")
    suspend fun getUnsynced(publicId: String): List<TrainingHistoryModel>

    @Upsert
    suspend fun upsert(item: TrainingHistoryModel)

    @Upsert
    suspend fun upsertAll(list: List<TrainingHistoryModel>)

}
