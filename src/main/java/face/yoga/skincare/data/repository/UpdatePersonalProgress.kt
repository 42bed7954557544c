/*
 * Replaces the generated program's entry in the stored progress list with the mapped entity,
 * starts the remote write without waiting for it, and returns only the result of the local write.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.GENERATED_PROGRAM_ID
import face.yoga.skincare.data.model.PersonalProgressesModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity

private suspend fun UserInfoDataRepository.updatePersonalProgress(
    personalProgressEntity: UserPersonalProgressEntity,
    personalProgressesModel: PersonalProgressesModel
): Result<Failure, Unit> {
    val progressList = personalProgressesModel.progresses.toMutableList().apply {
        // If no entry has GENERATED_PROGRAM_ID, indexOfFirst gives -1 and the assignment below
        // throws.
        val indexToChange = indexOfFirst { it.programId == GENERATED_PROGRAM_ID }
        this[indexToChange] = personalProgressModelMapper.map(personalProgressEntity)
    }
    writeRemoteIfNeeded { writePersonalProgressesRemote(progressList) }
    return localUserDataSource.setPersonalProgress(
        userKey,
        PersonalProgressesModel(progressList.toList())
    )
}
