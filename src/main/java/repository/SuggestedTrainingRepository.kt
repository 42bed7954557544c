/*
 * Declares suggested trainings as a StateFlow of the current list, plus suspend calls that update
 * the list, complete a training, open the current day or clear it.
 */
package repository

import face.yoga.skincare.domain.entity.SuggestedRequestInfo
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import kotlinx.coroutines.flow.StateFlow

interface SuggestedTrainingRepository {
    fun getSuggestedTrainings(): StateFlow<List<SuggestedTrainingEntity>>

    suspend fun updateSuggestedTrainings(info: SuggestedRequestInfo)
    suspend fun completeSuggestedTraining(suggestedTrainingEntity: SuggestedTrainingEntity)

    suspend fun openCurrentPpDay()
    suspend fun clearSuggestedTrainings()

    /**
     * daysCount defaults to 4 and applies to the user given by uid.
     */
    suspend fun getLastNDaysTrainingsIds(uid: String, daysCount: Int = 4): List<String>

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun clearSuggestions() = clearSuggestedTrainings()
    /**
     * Forwards to openCurrentPpDay, not to updateSuggestedTrainings.
     */
    suspend fun refreshSuggestions() = openCurrentPpDay()
    suspend fun saveSuggestedTraining(training: SuggestedTrainingEntity) = completeSuggestedTraining(training)
}
