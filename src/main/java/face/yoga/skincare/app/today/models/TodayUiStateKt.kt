/*
 * Maps each Today section to the blank state it starts with, and consults the config repository
 * only to decide whether the extras section appears.
 */
package face.yoga.skincare.app.today.models

import face.yoga.skincare.domain.entity.TodaySection
import repository.ConfigRepository

/**
 * Placeholder state shown for a section before its data is loaded,
 * or null when the section is not shown.
 */
internal suspend fun TodaySection.mapToEmptyUi(settingsRepository: ConfigRepository): TodayUiState? {
    return when (this) {
        TodaySection.RECOMMENDED_ACTIVITIES -> TodayUiState.Activities()
        TodaySection.COURSES_FOR_YOU -> TodayUiState.Courses()
        TodaySection.SKIN_CARE_ROUTINE -> TodayUiState.WeeklyProducts()
        TodaySection.TOP_K_PRODUCTS -> TodayUiState.TopKProducts()
        // The extras section gets a state only when isRatingShown returns true; otherwise null
        // leaves it out.
        TodaySection.EXTRAS_FOR_YOU -> if (settingsRepository.isRatingShown()) {
            TodayUiState.Suggested()
        } else {
            null
        }

        TodaySection.COLLECTIONS -> TodayUiState.Collections()
        TodaySection.PREPARE_FOR_BIG_DAY -> TodayUiState.PrepareForBigDay()
        TodaySection.MAKEUP_PRODUCTS -> TodayUiState.MakeupProducts()
        // Coaching always yields null, so it never gets a placeholder state.
        TodaySection.COACHING -> {
            null
        }
    }
}
