/*
 * Rebuilds the Activities section with fixed breathing and massage durations, and adds a skin care
 * entry only when a current lesson exists; every other section passes through unchanged.
 */
package face.yoga.skincare.app.today

import app.program.ActivityUi
import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.update

/**
 * Updates the recommended activities section with new durations.
 */
internal suspend fun TodayViewModel.refreshRecommendedActivities() {
    val hasSkinCareCourse = coursesRepository.getCurrentLesson() != null

    // With no current lesson the duration is 0 but goes unused, since skinCare is set to null
    // below.
    val skinCareDuration = if (hasSkinCareCourse) {
        // A null duration from getSkinCareDuration falls back to 0.
        getSkinCareDuration() ?: 0
    } else {
        0
    }

    sectionState.update { uiState ->
        val newSections = uiState.sections.map { state ->
            if (state is TodayUiState.Activities) {
                state.copy(
                    breathing = ActivityUi(1),
                    massage = ActivityUi(10),
                    skinCare = if (hasSkinCareCourse) {
                        ActivityUi(skinCareDuration)
                    } else {
                        null
                    }
                )
            } else {
                state
            }
        }
        uiState.copy(sections = newSections)
    }
}
