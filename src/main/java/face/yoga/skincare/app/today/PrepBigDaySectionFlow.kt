/*
 * Turns a TodayUiState flow into a flow of its PrepareForBigDay sections through
 * PrepBigDaySectionCollector, so each collect starts a new source collection.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState.PrepareForBigDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState

class PrepBigDaySectionFlow(
    private val source: Flow<TodayUiState>,
) : Flow<PrepareForBigDay> {
    override suspend fun collect(collector: FlowCollector<PrepareForBigDay>) {
        source.collect(PrepBigDaySectionCollector(collector))
    }
}
