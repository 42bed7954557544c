package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.repository.UserInfoRepository
import javax.inject.Inject

/** The name the user gave, as the user-info repository holds it. */
class GetUserNameUseCase @Inject constructor(private val userInfoRepository: UserInfoRepository) :
    SuspendableUseCase<Unit, String>() {

    override suspend fun run(input: Unit): Result2<Failure, String> = userInfoRepository.getUserName()
}
