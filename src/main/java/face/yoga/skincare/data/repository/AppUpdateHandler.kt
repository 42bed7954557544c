/*
 * Syncs local program state from a UserInfoModel after an app update. It pushes the model's face
 * parts to the program repository, works out the current program day index, loads that day and
 * hands it to AppUpdateDayHandler. The outer Result holds the day lookup and the inner one the
 * progress update.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.mapSuspend

internal class AppUpdateHandler(
    private val repository: UserInfoDataRepository,
    private val key: String
) : suspend (UserInfoModel) -> Result<Failure, Result<Failure, Unit>> {
    override suspend fun invoke(model: UserInfoModel): Result<Failure, Result<Failure, Unit>> {
        // Update the user's face parts before calculating the current day
        val faceIds = model.faceParts.faceParts.toList()
        repository.programRepository.updateFaceParts(faceIds)
        //Program day detection
        val currentDayIndex =
            if (!repository.systemResolver.isLegacyVersion()) model.personalProgresses
                .progresses
                .lastOrNull { it.programId == 1 }?.programDayId?.toInt() ?: 0
            else model.personalProgresses
                .progresses
                .map { it.programDayId }
                .firstOrNull()?.substringBefore(' ')?.toInt()?.let {
                    if (it > 0) it - 1 else 0
                } ?: 0
        return repository.programDayRepository.getProgramDay(currentDayIndex).mapSuspend(
            AppUpdateDayHandler(repository, key, model)
        )
    }
}
