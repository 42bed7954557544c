/*
 * Prepares local state for a program day chosen after an app update. It sets the current program
 * id to 1 and saves the user's info under key if it is not stored locally yet. It then records
 * progress for the given day with its first exercise, the current time, and the day not done.
 * AppUpdateHandler passes in the day it resolves, and the result is whatever
 * updatePersonalProgress returns.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.entity.ProgramDayEntity
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity

internal class AppUpdateDayHandler(
    private val repository: UserInfoDataRepository,
    private val key: String,
    private val model: UserInfoModel
) : suspend (ProgramDayEntity) -> Result<Failure, Unit> {
    override suspend fun invoke(entity: ProgramDayEntity): Result<Failure, Unit> {
        //Set personal program id. Important!
        repository.setCurrentProgramId(id = 1)

        //Saving user data locally if it is not stored yet.
        if (!repository.isUserExistsLocally(key)) repository.localUserDataSource.saveUserInfo(
            userId = key,
            userInfo = model
        )

        // exercisesIds.first() throws when the day lists no exercises, so each day passed in needs
        // at least one.
        return UserPersonalProgressEntity(
            programDayId = entity.id,
            exerciseId = entity.exercisesIds.first(),
            lastTrainedTimestamp = System.currentTimeMillis(),
            isDayDone = false
        )
            .let { repository.updatePersonalProgress(it) }
    }
}
