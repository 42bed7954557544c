/*
 * Exposes the Activities section of a screen-state flow as a flow of its own; each collect wraps
 * the downstream collector in RecommendedActivitiesCollector, so the filtering runs on every
 * upstream emission.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState as TodayScreenState

class RecommendedActivitiesFlow(
    private val flow: Flow<TodayScreenState>
) : Flow<TodayUiState.Activities> {
    override suspend fun collect(collector: FlowCollector<TodayUiState.Activities>) {
        flow.collect(RecommendedActivitiesCollector(collector))
    }
}
