/*
 * Saves the set of face parts picked during onboarding to the user info repository, then returns a
 * unit success whatever the repository does.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.unitResult
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.repository.UserInfoRepository

class SetUserFacePartsAreaUseCase(private val userInfoRepository: UserInfoRepository) :
    SuspendableUseCase<Set<FacePart>, Unit>() {

    override suspend fun run(param: Set<FacePart>): Result2<Failure, Unit> {
        // An empty set is passed on as it is, and being a set it cannot carry duplicates.
        userInfoRepository.setUserFaceParts(param)
        return unitResult()
    }
}
