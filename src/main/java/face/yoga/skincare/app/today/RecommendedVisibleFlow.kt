/*
 * Maps each TodayUiState from the wrapped flow to a Unit emission through
 * RecommendedVisibleCollector, signalling only that a new state arrived.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendedVisibleFlow(
    private val flow: Flow<TodayUiState>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            RecommendedVisibleCollector(collector)
        )
    }
}
