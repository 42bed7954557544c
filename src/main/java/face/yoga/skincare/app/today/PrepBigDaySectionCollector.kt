/*
 * Adapts a collector of PrepareForBigDay sections to accept whole TodayUiState values, forwarding
 * only the first such section of each state.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState.PrepareForBigDay
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState

class PrepBigDaySectionCollector(
    private val targetCollector: FlowCollector<PrepareForBigDay>,
) : FlowCollector<TodayUiState> {
    override suspend fun emit(value: TodayUiState) {
        // A state with no PrepareForBigDay section sends nothing downstream.
        value.sections.firstOrNull { it is PrepareForBigDay }?.let { item ->
            targetCollector.emit(item as PrepareForBigDay)
        }
    }
}
