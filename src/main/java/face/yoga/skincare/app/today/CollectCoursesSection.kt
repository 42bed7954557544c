/*
 * Chooses where the Today courses section gets its data and forwards every pair of course items
 * and flag to the collector. For the MAKE_UP top section it emits one pair with false. Otherwise
 * it follows the combined extra plans, content sync and course state.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.pelralor.v2.courses.CourseListItem
import face.yoga.skincare.domain.entity.TodayTopSectionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun TodayViewModel.collectCoursesSection(
    collector: FlowCollector<Pair<List<CourseListItem>, Boolean>>,
) {
    // With no signed-in user, the top section and courses are looked up under the literal key
    // "general".
    val userId = authResolver.currentUserId() ?: "general"
    val pack = settingsRepository.getTodayTopSection(userId)

    val coursesFlow: Flow<Pair<List<CourseListItem>, Boolean>> = if (pack == TodayTopSectionEntity.MAKE_UP) {
        flowOf(loadCoursesForYouOf(userId) to false)
    } else {
        combine(
            extraPlansRepository.observeExtraPlans(),
            contentSyncState,
            combineCoursesState(userId = userId),
        )
    }

    // emitAll suspends the caller for as long as the chosen flow keeps emitting.
    collector.emitAll(coursesFlow)
}
