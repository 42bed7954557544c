/*
 * Saves the skin type picked during onboarding by handing it to the user info repository, then
 * reports success.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.repository.UserInfoRepository
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.entity.userinfo.SkinType

class SetUserSkinTypeUseCase(
    private val userInfoRepository: UserInfoRepository
) : SuspendableUseCase<SkinType, Unit>() {

    override suspend fun run(type: SkinType): Result2<Failure, Unit> {
        userInfoRepository.setUserSkinType(type)
        // Nothing from the repository call is checked, so once it completes the result is always a
        // Unit success.
        return successUnit()
    }

}
