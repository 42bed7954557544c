package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.repository.UserInfoRepository
import javax.inject.Inject

/** The user's skin type, as the user-info repository holds it. */
class GetUserSkinTypeUseCase @Inject constructor(private val userInfoRepository: UserInfoRepository) :
    SuspendableUseCase<Unit, SkinType>() {

    override suspend fun run(input: Unit): Result2<Failure, SkinType> = userInfoRepository.getSkinType()
}
