package repository

import face.yoga.skincare.domain.entity.SuggestedRequestInfo
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import kotlinx.coroutines.flow.StateFlow

interface SuggestedTrainingRepository {
    /**
     * StateFlow, so collectors always receive the current list first.
     */
    fun getSuggestedTrainings(): StateFlow<List<SuggestedTrainingEntity>>

    suspend fun saveSuggestedRequest(info: SuggestedRequestInfo)
    suspend fun saveSuggestedTraining(training: SuggestedTrainingEntity)

    suspend fun refreshSuggestions()
    suspend fun clearSuggestions()

    /**
     * Looks back 4 days unless daysCount says otherwise.
     */
    suspend fun getLastNDaysTrainingsIds(uid: String, daysCount: Int = 4): List<String>
}
