/*
 * Reports whether a real account is signed in by reading the profile's public id.
 */
package face.yoga.skincare.domain.usecase.auth

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.successResult
import javax.inject.Inject
import repository.ProfileRepository

class GetIsUserLoggedUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SuspendableUseCase<Unit, Boolean>() {

    // The user counts as logged in unless the stored uid is the local placeholder
    override suspend fun run(params: Unit): Result2<Failure, Boolean> {
        // The comparison is exact, so "LOCAL_USER" gives false and any other id, even an empty
        // one, gives true.
        return successResult(profileRepository.get().publicId)
            .mapResult { uid -> uid != "LOCAL_USER" }
    }
}
