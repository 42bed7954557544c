/*
 * Runs the Facebook sign-in and then saves the uid to user prefs. It then sets the user-info flag
 * and finally returns the signed-in user. Each step runs only if the previous one succeeded, so
 * the first failure ends the chain and is returned.
 */
package face.yoga.skincare.domain.usecase.auth

import face.yoga.skincare.domain.repository.UserInfoRepository
import core.app.shared.domain.repository.UserPrefsRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapResult
import face.yoga.skincare.domain.base.suspendMapResult
import face.yoga.skincare.domain.entity.auth.UserInfo
import face.yoga.skincare.domain.resolver.FirebaseAuthResolver

class LoginViaFacebookUseCase(
    private val firebaseAuthResolver: FirebaseAuthResolver,
    private val userInfoRepository: UserInfoRepository,
    private val userPrefsRepository: UserPrefsRepository
) : SuspendableUseCase<Unit, UserInfo>() {

    /**
     * A null uid is saved as "LOCAL_USER", which GetIsUserLoggedUseCase reads as not logged in.
     */
    override suspend fun run(params: Unit): Result2<Failure, UserInfo> = firebaseAuthResolver.loginWithFacebook()
        .flatMapResult { userInfo ->
            userPrefsRepository
                .saveUid(userInfo.uid ?: "LOCAL_USER")
                .flatMapResult {
                    // Runs only after the uid has been saved.
                    userInfoRepository
                        .updateUserInfo(true)
                        .suspendMapResult {
                            // The value from updateUserInfo is dropped, and the caller gets the
                            // UserInfo from the login step.
                            userInfo
                        }
                }
        }
}
