/*
 * Turns a TodayUiState flow into a flow of its MakeupProducts sections by collecting the source
 * through MakeupProductsSectionCollector, so each collect starts a new source collection.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState.MakeupProducts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState

class MakeupProductsSectionFlow(
    private val source: Flow<TodayUiState>,
) : Flow<MakeupProducts> {
    override suspend fun collect(collector: FlowCollector<MakeupProducts>) {
        source.collect(MakeupProductsSectionCollector(collector))
    }
}
