/*
 * Records progress for a program day: it pushes the model's face parts to the program repository,
 * then saves a not-done progress entry stamped with the current time.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.ProgramDayEntity
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity

suspend fun UserInfoDataRepository.saveProgramDayProgress(
    model: UserInfoModel,
    dayNumber: Int,
    programDay: ProgramDayEntity
): Result2<Failure, Unit> {
    programRepository.setFaceParts(model.faceParts.faceParts.toList())

    // first() throws if the day has no exercise ids; the first id is used as programDayId.
    val personalProgress = UserPersonalProgressEntity(
        programDayId = programDay.exercisesIds.first(),
        lastTrainedTimestamp = System.currentTimeMillis(),
        isDayDone = false
    )

    return updatePersonalProgress(personalProgress)
}
