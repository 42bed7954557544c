/*
 * Builds a flow of this week's popular training videos from a content-readiness flow and the
 * current-date flow. Each time either flow emits, it either reuses the video ids saved in
 * preferences or picks random ids and saves them with the week's start. It then resolves the ids
 * to videos.
 */
package face.yoga.skincare.domain.usecase.pelralor

import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import repository.AppPreferences
import repository.CourseRepository
import util2.ContentReadinessSource

/**
 * Maintains a list of popular videos.
 * The list stays the same until the start of next week, Sunday, at 00:00.
 */
class GetPopularThisWeekFlowUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
    private val coursesRepository: CourseRepository,
) : (Flow<Boolean>) -> Flow<List<VideoTrainingEntity>> {
    override fun invoke(isContentReadyFlow: Flow<Boolean>): Flow<List<VideoTrainingEntity>> =
        isContentReadyFlow.combine(ContentReadinessSource.CurrentDateFlow.flow()) { isContentReady, today ->
            if (!isContentReady) return@combine emptyList()

            val lastPurchaseTime = userPrefsRepository.getLastPurchaseTime()

            // A Sunday is kept as is, because previous(SUNDAY) would jump back a full week. For
            // example, on a Wednesday this yields the Sunday three days earlier.
            val thisWeekSunday = if (today.dayOfWeek == DayOfWeek.SUNDAY) today else today.with(
                TemporalAdjusters.previous(
                    DayOfWeek.SUNDAY
                )
            )
            val thisWeekStart =
                thisWeekSunday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

            // Stored ids are reused when the stored time is at or after this week's start;
            // otherwise a new random set replaces them.
            val recentIds = if (thisWeekStart <= lastPurchaseTime) {
                userPrefsRepository.getPopularThisWeekIdList()
            } else {
                coursesRepository.getRandomTrainingVideosIds().also {
                    userPrefsRepository.setTrialEnd(thisWeekStart)
                    userPrefsRepository.savePopularThisWeekIds(it)
                }
            }

            // Ids with no matching video are dropped rather than failing the list.
            recentIds.mapNotNull { coursesRepository.getTrainingVideo(it) }
        }
}
