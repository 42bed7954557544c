package repository

import face.yoga.skincare.domain.entity.TrainingHistoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * fetchTrainingHistory reads once; observeTrainingHistory keeps emitting the list as it changes.
 */
interface TrainingHistoryRepository {
    suspend fun getHistory(): List<TrainingHistoryEntity>
    fun observeHistory(): Flow<List<TrainingHistoryEntity>>
    suspend fun addHistory(entity: TrainingHistoryEntity)
    suspend fun syncHistory(publicId: String)

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun fetchTrainingHistory(): List<TrainingHistoryEntity> = getHistory()
    fun observeTrainingHistory(): Flow<List<TrainingHistoryEntity>> = observeHistory()
    suspend fun saveTrainingHistory(history: TrainingHistoryEntity) = addHistory(history)
}
