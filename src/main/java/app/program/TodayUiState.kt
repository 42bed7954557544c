/*
 * Immutable UI state whose defaults are a loading top section, no sections, a hidden coach banner
 * and no gift.
 */
package app.program

import face.yoga.skincare.app.today.models.TodayUiState as TodaySection

data class TodayUiState(
	val topSection: ProgramState = ProgramState.Loading,
	val sections: List<TodaySection> = emptyList(),
	val coachBanner: CoachState = CoachState.Hidden,
	val isGiftVisible: Boolean = false,
)
