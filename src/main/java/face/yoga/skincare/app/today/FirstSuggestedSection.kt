/*
 * Turns a stream of screen states into a stream of each state's first Suggested section, in order.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.program.TodayUiState as UiState

internal fun Flow<UiState>.firstSuggestedSection(): Flow<TodayUiState.Suggested> = flow {
    collect { state ->
        val section =
            state.sections.firstNotNullOfOrNull { section ->
                section as? TodayUiState.Suggested
            }
        // States with no such section are skipped, not emitted as null.
        if (section != null) emit(section)
    }
}
