package repository

import face.yoga.skincare.domain.entity.TrainingHistoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * fetchTrainingHistory reads once; observeTrainingHistory keeps emitting the list as it changes.
 */
interface TrainingHistoryRepository {
    suspend fun fetchTrainingHistory(): List<TrainingHistoryEntity>
    fun observeTrainingHistory(): Flow<List<TrainingHistoryEntity>>
    suspend fun saveTrainingHistory(history: TrainingHistoryEntity)
    suspend fun deleteTrainingHistory(publicId: String)
}
