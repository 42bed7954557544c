/*
 * Fetches user info from the web repository and passes the outcome to handleResult with a step
 * that updates the user after login under the local key.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.handleResult

private suspend fun UserInfoDataRepository.initLocalUserAfterLoginIfNeeded(
    userModel: UserInfoModel,
    localUserKey: String
): Result<Failure, UserInfoModel?> =
    webUserInfoRepository.getUserInfo()
        .handleResult { updateUserAfterLogin(localUserKey, userModel) }
