/*
 * Credits a finished training video to the stored profile. It reads the profile, advances its
 * training-day record with the call time, and adds calculated points to each stored area entry
 * whose area the video trained. The per-area step fills the shared results list. invoke writes the
 * new statistics back through updateProfile and then copies that list, so both steps must run
 * under the mutex in that order.
 */
package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.entity.AreaPoints
import face.yoga.skincare.domain.entity.userinfo.FacePart
import points.PointsCalculator
import repository.ProfileRepository
import java.io.Serializable
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AddGeneratedProgramPointsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : suspend (AddGeneratedProgramPointsUseCase.Input) -> List<AddGeneratedProgramPointsUseCase.Result> {

    /**
     * Serializes calls on this instance so that one call's profile read, profile write and use of
     * the shared results list cannot interleave with another's.
     */
    private val resultsMutex = Mutex()

    override suspend operator fun invoke(input: Input): List<Result> = withContext(Dispatchers.IO) {
        resultsMutex.withLock {
            val profile = profileRepository.get()
            val stats = profile.statistics
            val userAreas = profile.focusAreas
            val trainingDays = PointsCalculator.updateTrainingDays(stats.trainingDays, input.time)
            val areaPoints = stats.pointByArea.applyPointsToAreas(
                input.areas,
                userAreas,
                input.videoDuration,
            )

            // The lambda copies whatever profile it receives and replaces only pointByArea and
            // trainingDays, using values computed from the earlier read.
            profileRepository.updateProfile {
                it.copy(
                    statistics = it.statistics.copy(
                        pointByArea = areaPoints,
                        trainingDays = trainingDays,
                    ),
                )
            }
            // Returns a copy because the next call clears the shared list.
            results.toList()
        }
    }

    data class Input(
        val time: Long,
        val areas: List<FacePart>,
        val videoDuration: Int,
    )

    /**
     * Cleared and refilled on every call; invoke returns a copy of this list.
     */
    private val results: MutableList<Result> = mutableListOf()

    private fun List<AreaPoints>.applyPointsToAreas(
        faceParts: List<FacePart>,
        userAreas: List<FacePart>,
        duration: Int,
    ): List<AreaPoints> {
        results.clear()
        return map { areaPoints ->
            var areaPointsAddition = areaPoints
            // Only entries already in the stored list can gain points. An input area with no
            // stored entry gets no points and no Result, and a duplicated input area counts once.
            if (areaPoints.area in faceParts) {
                val addedPoints = PointsCalculator.calculateAreaPoints(
                    area = areaPoints.area,
                    userAreas = userAreas,
                    duration = duration,
                )
                val resultPoints = areaPoints.points + addedPoints
                // Result takes the new total as points and the added amount as resultPoints: a
                // stored 10 plus 5 added gives Result(area, 15, 5).
                results.add(Result(areaPoints.area, resultPoints, addedPoints))

                areaPointsAddition = areaPoints.copy(
                    date = LocalDate.now(),
                    points = areaPoints.points + addedPoints,
                    pointToday = areaPoints.pointToday + addedPoints,
                )
            }
            areaPointsAddition
        }
    }

    data class Result(
        val area: FacePart,
        val points: Int,
        val resultPoints: Int,
    ) : Serializable
}
