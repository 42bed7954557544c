/*
 * Totals the points a video would award across the given areas, weighted by the profile's focus
 * areas, without changing the profile.
 */
package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.entity.userinfo.FacePart
import points.PointsCalculator
import repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalcMaxPossiblePointsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : suspend (CalcMaxPossiblePointsUseCase.Input) -> Int {

    data class Input(val areas: List<FacePart>, val videoDuration: Int)

    override suspend operator fun invoke(input: Input): Int = withContext(Dispatchers.IO) {
        val userAreas = profileRepository.get().focusAreas

        var points = 0

        /**
         * Each listed area counts, duplicates included, whether or not the profile has a stored
         * entry for it. An empty list yields 0.
         */
        input.areas.forEach { area ->
            points += PointsCalculator.calculateAreaPoints(area, userAreas, input.videoDuration)
        }

        points
    }
}
