/*
 * Saves the chosen name through the user info repository, then updates the display name on the
 * account service.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.repository.UserInfoRepository
import app.api.AccountService as FirebaseAuthResolver

class SetUserNameUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val firebaseAuthResolver: FirebaseAuthResolver
) :
    SuspendableUseCase<String, Unit>() {

    override suspend fun run(param: String): Result2<Failure, Unit> {
        // The display name is updated only if the local save succeeds. A local failure is returned
        // without touching the account, and otherwise the update's own result is returned.
        return userInfoRepository.setUserName(param).flatMapSuspend {
            firebaseAuthResolver.updateDisplayName(param)
        }
    }
}
