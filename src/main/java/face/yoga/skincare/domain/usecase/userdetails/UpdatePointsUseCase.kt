/*
 * Decays per-area training points when the newest area entry is dated before today, running on the
 * IO dispatcher. It reads the profile, finds the latest area date, lowers every area by one amount
 * derived from the gap in days, restamps each area with today's date and writes the list back
 * through updateProfile.
 */
package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.entity.AreaPoints
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ProfileRepository

class UpdatePointsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : suspend () -> Unit {

    override suspend operator fun invoke(): Unit = withContext(Dispatchers.IO) {
        val profile = profileRepository.get()
        val statistics = profile.statistics
        // With no area entries there is nothing to decay, so the use case returns without saving.
        val lastTrainedAreaPoints = statistics.pointByArea.maxByOrNull { it.date } ?: return@withContext
        val areasPoint = statistics.pointByArea.toMutableList()

        val currentDate = LocalDate.now()
        val isRequireDecayPoints = lastTrainedAreaPoints.date.isBefore(currentDate)
        // Every area is restamped with today, so a second call on the same day finds no earlier
        // date and skips the save.
        if (isRequireDecayPoints) {
            // decrement points for each area if we skip any trainings
            val missedTraining = ChronoUnit.DAYS.between(lastTrainedAreaPoints.date, currentDate)
            areasPoint.decayPoints(missedTraining.toInt())
            // save updated points by areas
            profileRepository.updateProfile {
                it.copy(
                    statistics = it.statistics.copy(
                        pointByArea = areasPoint
                    )
                )
            }
        }
    }

    private fun MutableList<AreaPoints>.decayPoints(notTrainedDays: Int) {
        // The gap is always at least one day here; three days gives 3 * (3 - 1) = 6 points off
        // each area, while a one-day gap gives 0 but still restamps the dates.
        val decrementValue = -3 * (notTrainedDays - 1)
        replaceAll { it.decayArea(abs(decrementValue)) }
    }

    /**
     * Points floor at 0 and pointsDiff holds the negative amount actually removed: 4 points with a
     * decrement of 6 become 0 with pointsDiff -4.
     */
    private fun AreaPoints.decayArea(decrementValue: Int) = copy(
        date = LocalDate.now(),
        points = if (points < decrementValue) 0 else points - decrementValue,
        pointsDiff = -(if (points < decrementValue) points else decrementValue)
    )

    private companion object
}
