/*
 * Loads lessons from prepBigDayLessonsUseCase and puts them into every PrepBigDayCard in the
 * section state, keeping other cards as they are.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayCard
import kotlinx.coroutines.flow.update

internal suspend fun TodayViewModel.loadPrepBigDayLessons() {
    // The load runs before update because update's lambda cannot call suspend functions.
    val lessons = prepBigDayLessonsUseCase()
    sectionState.update { cur ->
        cur.copy(
            sections = cur.sections.map { section ->
                if (section is TodayCard.PrepBigDayCard) {
                    section.withLessons(lessons)
                } else {
                    section
                }
            },
        )
    }
}
