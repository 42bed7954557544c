/*
 * Takes the first Activities section out of each screen state and passes it on; a state with no
 * such section emits nothing.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState as TodayScreenState

class RecommendedActivitiesCollector(
    private val collector: FlowCollector<TodayUiState.Activities>
) : FlowCollector<TodayScreenState> {
    override suspend fun emit(value: TodayScreenState) {
        val state = value.sections
            .filterIsInstance<TodayUiState.Activities>()
            .firstOrNull()

        // Because of this check, downstream gets no value at all rather than a null.
        if (state != null) {
            collector.emit(state)
        }
    }
}
