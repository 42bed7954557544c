/*
 * Seeds a local user record on first run, then runs app-update handling when online or when the
 * sync flag has changed.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.UserInfoModel

suspend fun UserInfoDataRepository.initLocalUser(
    alreadyLoggedIn: Boolean,
    syncFlagChanged: Boolean
) {
    if (!alreadyLoggedIn) {
        localUserDataSource.saveUserInfo("LOCAL_USER", UserInfoModel.initialUserInfo)
    }

    if (systemResolver.isOnline() || syncFlagChanged) {
        handleAppUpdate("LOCAL_USER")
    }
}
