/*
 * Stores a copy of the given progress list for the current user key in the remote user data
 * source, wrapped in PersonalProgressesModel.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.PersonalProgressAndroidModel
import face.yoga.skincare.data.model.PersonalProgressesModel

internal suspend fun UserInfoDataRepository.writePersonalProgressesRemote(
    progresses: List<PersonalProgressAndroidModel>
) {
    remoteUserDataSource.setPersonalProgress(
        userKey, PersonalProgressesModel(progresses.toList())
    )
}
