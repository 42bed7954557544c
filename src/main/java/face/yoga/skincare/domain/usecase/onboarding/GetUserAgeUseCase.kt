package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.repository.UserInfoRepository
import javax.inject.Inject

/** The age the user gave, as the user-info repository holds it. */
class GetUserAgeUseCase @Inject constructor(private val userInfoRepository: UserInfoRepository) :
    SuspendableUseCase<Unit, Int>() {

    override suspend fun run(input: Unit): Result2<Failure, Int> = userInfoRepository.getUserAge()
}
