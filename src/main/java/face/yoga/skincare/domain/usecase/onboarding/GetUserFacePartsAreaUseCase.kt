package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.repository.UserInfoRepository
import javax.inject.Inject

/** The face parts the user chose to work on, as the user-info repository holds them. */
class GetUserFacePartsAreaUseCase @Inject constructor(private val userInfoRepository: UserInfoRepository) :
    SuspendableUseCase<Unit, Set<FacePart>>() {

    override suspend fun run(input: Unit): Result2<Failure, Set<FacePart>> = userInfoRepository.getUserFaceParts()
}
