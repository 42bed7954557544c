/*
 * Stores the age entered during onboarding in the user info repository and always returns a unit
 * success.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.unitResult
import face.yoga.skincare.domain.repository.UserInfoRepository

class SetUserAgeUseCase(private val userInfoRepository: UserInfoRepository) :
    SuspendableUseCase<Int, Unit>() {

    override suspend fun run(param: Int): Result2<Failure, Unit> {
        // The age goes to the repository unchecked, so zero or negative values are stored as
        // given.
        userInfoRepository.setUserAge(param)
        return unitResult()
    }
}
