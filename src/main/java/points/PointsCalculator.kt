package points

import face.yoga.skincare.domain.entity.TrainingDayLog
import face.yoga.skincare.domain.entity.userinfo.FacePart
import java.time.LocalDate

/**
 * The rules for training points and the training-day log.
 */
object PointsCalculator {

    /** Seconds of training that earn an area its full [FacePart.points]. */
    private const val FULL_POINTS_SECONDS = 300

    /** Focus areas the user chose earn this many times the points. */
    private const val FOCUS_AREA_MULTIPLIER = 2

    /**
     * Points for training [area] for [duration] seconds: the area's points per five minutes,
     * pro rata, at least 1 for any training; doubled when [area] is one of [userAreas].
     */
    fun calculateAreaPoints(area: FacePart, userAreas: List<FacePart>, duration: Int): Int {
        if (duration <= 0 || area.points <= 0) return 0
        val base = maxOf(1, area.points * duration / FULL_POINTS_SECONDS)
        return if (area in userAreas) base * FOCUS_AREA_MULTIPLIER else base
    }

    /**
     * Adds [millisCompleted] of training to today's log entry (time in seconds), creating it when
     * today has none. A new entry continues the streak when yesterday has training, else starts at 1.
     */
    fun updateTrainingDays(trainingDays: List<TrainingDayLog>, millisCompleted: Long): List<TrainingDayLog> {
        val today = LocalDate.now()
        val seconds = (millisCompleted / 1000).toInt().coerceAtLeast(0)
        val todayLog = trainingDays.firstOrNull { it.date == today }
        if (todayLog != null) {
            return trainingDays.map { if (it === todayLog) it.copy(time = it.time + seconds) else it }
        }
        val yesterdayLog = trainingDays.firstOrNull { it.date == today.minusDays(1) && it.time > 0 }
        val streak = (yesterdayLog?.streakCount ?: 0) + 1
        return trainingDays + TrainingDayLog(date = today, time = seconds, streakCount = streak)
    }
}
