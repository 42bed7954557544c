/*
 * Writes a pair of course items and a completion flag into every CoursesCard of the shared section
 * state and leaves other cards unchanged.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.pelralor.v2.courses.CourseListItem
import face.yoga.skincare.app.today.models.TodayCard
import kotlinx.coroutines.flow.update

internal suspend fun TodayViewModel.updateCoursesSection(pair: Pair<List<CourseListItem>, Boolean>) {
    val (courses, completed) = pair
    // MutableStateFlow.update may rerun this lambda under concurrent writes, so it must only
    // compute a copy.
    sectionState.update { cur ->
        cur.copy(
            sections = cur.sections.map { section ->
                if (section is TodayCard.CoursesCard) {
                    section.withCourses(completed, courses)
                } else {
                    section
                }
            },
        )
    }
}
