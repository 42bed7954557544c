/*
 * Stores a logged-in user's model locally under their sub, optionally filling nickname from the
 * web user info, then reads the stored record back.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.valueOrNull

private suspend fun UserInfoDataRepository.initLocalUserAfterLogin(
    model: UserInfoModel,
    sub: String,
    shouldFetchWebUserInfo: Boolean
): Result2<Failure, UserInfoModel> {
    // When the fetch is skipped, nickname is set to null, which overwrites whatever the model
    // held.
    val newLocale = if (shouldFetchWebUserInfo) {
        getWebUserInfoRepository.execute().valueOrNull
    } else {
        null
    }
    localUserDataSource.setUserInfo(sub, model.copy(nickname = newLocale))
    return localUserDataSource.fetchUserInfo(sub)
}
