/*
 * Wraps the repository's trainingLogMapper as a function, turning DaysTrainedModel entries into a
 * map from Long keys to Int values.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.DaysTrainedModel

internal class TrainedDaysToLogMapper(
    private val repository: UserInfoDataRepository
) : (List<DaysTrainedModel>) -> Map<Long, Int> {

    override fun invoke(trainedDays: List<DaysTrainedModel>) =
        repository.trainingLogMapper.map(trainedDays)
}
