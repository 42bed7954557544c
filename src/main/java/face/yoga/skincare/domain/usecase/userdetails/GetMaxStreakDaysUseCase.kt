/*
 * Finds the longest run of consecutive training-log entries with a positive value, walking the
 * entries in ascending key order.
 */
package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.repository.UserInfoRepository

class GetMaxStreakDaysUseCase(
    private val userInfoRepository: UserInfoRepository
) : SuspendableUseCase<Unit, Int>() {

    override suspend fun run(input: Unit): Result<Failure, Int> = userInfoRepository
        .getTrainingLog()
        .mapSuspend { map ->
            // Longest run of consecutive entries with training time; pair is (current run, best run)
            ((map.toSortedMap().values).fold(0 to 0) { acc, value ->
                if (value > 0) {
                    (acc.first + 1) to (maxOf(acc.first + 1, acc.second))
                } else {
                    // A zero or negative entry resets the current run but keeps the best. Example:
                    // values 30, 0, 15, 20 give (1,1), (0,1), (1,1), (2,2), so the result is 2; an
                    // empty log gives 0.
                    0 to acc.second
                }
            }).second
        }

    private companion object
}
