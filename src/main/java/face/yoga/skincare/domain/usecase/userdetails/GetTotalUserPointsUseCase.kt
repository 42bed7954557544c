/*
 * Totals the user's points by summing the result of each progress record from the user info
 * repository, mapping the repository's result to that total.
 */
package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.repository.UserInfoRepository

/** Use case for getting users total points. */
class GetTotalUserPointsUseCase(
    private val userInfoRepository: UserInfoRepository
) : SuspendableUseCase<Unit, Int>() {

    /**
     * Takes no input, since Unit is its only parameter.
     */
    override suspend fun run(params: Unit): Result2<Failure, Int> =
        userInfoRepository.getUserProgress()
            .map { userProgresses ->
                var totalPoints = 0
                // Results 3 and 5 give 8; an empty list gives 0; Int addition wraps silently if
                // the sum passes Int.MAX_VALUE.
                userProgresses.forEach { totalPoints += it.result }
                totalPoints
            }
}
