package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.userinfo.UserWebInfoEntity

/**
 * The signed-in user's web account (onboarding answers and premium bought on the web).
 * Implemented by [face.yoga.skincare.data.repository.UserWebInfoDataRepository].
 */
interface WebUserInfoRepository {
    /** Makes the local user from the web account: its program, progress and answers, and its premium. */
    suspend fun init(): Result2<Failure, Unit>
    suspend fun hasUser(): Result2<Failure, Boolean>
    suspend fun getWebUserInfo(): Result2<Failure, UserWebInfoEntity>
    suspend fun checkIsPremium(): Result2<Failure, Unit>
    suspend fun getIsWebPremium(): Result2<Failure, Boolean>
    suspend fun getWebId(): Result2<Failure, String>

    // Names the user-info repository calls; each forwards to the member above.
    suspend fun createUser() = init()
    suspend fun loadUser() = checkIsPremium()
    suspend fun getUserInfo() = getWebUserInfo()
}
