/*
 * Loads the user's stored progress entries from the user-info repository as a suspending use case
 * that takes no input.
 */
package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.entity.userinfo.ProgressEntity
import face.yoga.skincare.domain.repository.UserInfoRepository
import javax.inject.Inject

/** The user's saved points per face area. */
class GetUserProgressUseCase @Inject constructor(private val userInfoRepository: UserInfoRepository) :
    SuspendableUseCase<Unit, List<ProgressEntity>>() {

    /**
     * A Failure from the repository reaches the caller unchanged; nothing is mapped or filtered
     * here.
     */
    override suspend fun run(input: Unit): Result2<Failure, List<ProgressEntity>> = userInfoRepository.getUserProgress()
}
