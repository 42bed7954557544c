/*
 * Fills every RecommendedActivitiesCard with item counts: fixed counts of 1 and 10, plus a
 * skin-care count only when a lesson is selected.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayCard
import kotlinx.coroutines.flow.update
import todayui.ItemCount

internal suspend fun TodayViewModel.loadRecommendedActivities() {
    val hasLessonSelected = coursesRepository.getSelectedLesson() != null
    // loadSkinCareDurationFor is called only when a lesson is selected.
    val skinCareDuration = if (hasLessonSelected) loadSkinCareDurationFor() else null

    val skinCare = ItemCount(1)
    val pelraLor = ItemCount(10)
    // A duration of 12 gives ItemCount(12). A selected lesson with a null duration gives
    // ItemCount(0). With no lesson the count is null.
    val skinCareItemCount = if (hasLessonSelected) {
        ItemCount(skinCareDuration ?: 0)
    } else {
        null
    }

    sectionState.update { cur ->
        cur.copy(
            sections = cur.sections.map { section ->
                if (section is TodayCard.RecommendedActivitiesCard) {
                    section.withActivities(skinCare, pelraLor, skinCareItemCount)
                } else {
                    section
                }
            },
        )
    }
}
