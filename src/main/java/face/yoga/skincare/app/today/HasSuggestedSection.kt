/*
 * True when any section is a Suggested item; false for no sections.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState as TodayItem
import app.program.TodayUiState

internal fun hasSuggestedSection(state: TodayUiState): Boolean {
    return state.sections.any { it is TodayItem.Suggested }
}
