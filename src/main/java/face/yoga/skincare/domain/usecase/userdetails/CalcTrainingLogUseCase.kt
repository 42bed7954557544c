/*
 * Keeps a stored training log, a map from timestamps to points, in step with the calendar each
 * time the use case runs, and charges missed days against the user's progress. run reads the log
 * and sorts it by time. When the newest entry is not from today, updateTrainingLog picks a path by
 * how many calendar days have passed. Both paths zero every progress entry's todayResult, then
 * subtract a penalty, then add zero-point entries for the new days, and run writes the log back
 * last.
 */
package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.doOnSuccess
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.repository.UserInfoRepository
import shared.app.core.domain.util.DateUtils

import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.SortedMap

import kotlin.math.abs
import kotlin.math.absoluteValue

class CalcTrainingLogUseCase(
    private val userInfoRepository: UserInfoRepository
) : SuspendableUseCase<Unit, Unit>() {

    /**
     * Shared across calls; handleSkippedTrainingDays resets its time to now before stepping it
     * back.
     */
    private val calendar by lazy { Calendar.getInstance() }

    // Days since the latest day with points, or since the first logged day if none has points.
    private fun SortedMap<Long, Int>.daysSinceLastActivity(
        currentMillis: Long
    ): Int {
        // Entries come in ascending key order, so reversing them finds the newest day with points
        // first.
        val lastActivityTime = entries.reversed().firstOrNull { (_, points) -> points > 0 }?.key ?: firstKey()
        return daysBetween(currentMillis, lastActivityTime)
    }

    /**
     * Calendar days between the two local dates, so yesterday 01:00 to today 23:00 gives 1, 23:50
     * to 00:10 the next day gives 1 and the same day gives 0.
     */
    private fun daysBetween(first: Long, second: Long) = abs(
        ChronoUnit.DAYS.between(
            Instant.ofEpochMilli(second).atZone(ZoneId.systemDefault()).toLocalDate(),
            Instant.ofEpochMilli(first).atZone(ZoneId.systemDefault()).toLocalDate()
        )
    ).toInt()

    private suspend fun SortedMap<Long, Int>.handleNewDay(currentMillis: Long) {
        nullifyPointsDiffs()
        subPoints(daysSinceLastActivity(currentMillis))
        put(currentMillis, 0)
        userInfoRepository.setTrainingLog(this)
    }

    private suspend fun SortedMap<Long, Int>.handleSkippedTrainingDays(
        currentMillis: Long,
        millis: Int
    ) {
        nullifyPointsDiffs()
        subPoints(daysSinceLastActivity(currentMillis))
        calendar.timeInMillis = currentMillis
        // Adds one zero entry per elapsed day, walking back from now: with 3 days elapsed it adds
        // now, now minus one day and now minus two days, without saving; run saves the map.
        for (i in 0 until millis) {
            put(calendar.timeInMillis, 0)
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
    }

    private suspend fun SortedMap<Long, Int>.updateTrainingLog(lastActivityMillis: Long) {
        val currentMillis = System.currentTimeMillis()
        val daysSinceLastActivityMillis = daysBetween(currentMillis, lastActivityMillis)
        when {
            // Exactly one day elapsed: only today's entry is added, and handleNewDay saves the log
            // itself.
            daysSinceLastActivityMillis == 1 -> handleNewDay(currentMillis)
            daysSinceLastActivityMillis > 1 ->
                handleSkippedTrainingDays(currentMillis, daysSinceLastActivityMillis)
        }
    }

    private suspend fun nullifyPointsDiffs() {
        // If reading progress fails, progress is left as it was.
        userInfoRepository.getUserProgress().doOnSuccess { progressList ->
            progressList
                .map { it.apply { todayResult = 0 } }
                .let { userInfoRepository.setUserProgress(it) }
        }
    }

    // Takes three points per missed day beyond the first from every progress entry.
    private suspend fun subPoints(daysSinceLastActivityMillis: Int) {
        // With 3 days since points were last earned the penalty is (3 - 1) * 3 = 6; one day gives
        // 0.
        val points = ((daysSinceLastActivityMillis - 1) * 3).absoluteValue
        userInfoRepository.getUserProgress().doOnSuccess { list ->
            list.map {
                // Clamps at zero: a result of 4 against a penalty of 6 becomes 0 with todayResult
                // -4, while 10 becomes 4 with todayResult -6, as nullifyPointsDiffs set
                // todayResult to 0 first.
                if (it.result < points) {
                    it.apply {
                        todayResult = -result
                        result = 0
                    }
                } else {
                    it.apply {
                        result -= points
                        todayResult -= points
                    }
                }
            }.let { userInfoRepository.setUserProgress(it) }
        }
    }

    override suspend fun run(param: Unit): Result2<Failure, Unit> {
        // A failure reading the log is ignored, and success is still returned.
        userInfoRepository.getTrainingLog().doOnSuccess { progressList ->
            val currentMillis = System.currentTimeMillis()
            val pointsMap = progressList.toSortedMap()
            if (pointsMap.isEmpty()) {
                // An empty log gets a zero entry for now, so the next run has a last key to
                // compare against.
                pointsMap[currentMillis] = 0
            } else {
                val lastActivityMillis = pointsMap.lastKey()
                if (!DateUtils.isToday(lastActivityMillis)) {
                    pointsMap.updateTrainingLog(lastActivityMillis)
                }
            }
            userInfoRepository.setTrainingLog(pointsMap)
            pointsMap
        }
        return successUnit()
    }
}
