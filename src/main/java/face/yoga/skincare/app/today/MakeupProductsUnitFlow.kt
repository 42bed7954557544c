/*
 * Turns a MakeupProducts flow into a Unit flow through MakeupProductsUnitCollector, so consumers
 * learn only that a section arrived, not what it holds.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState.MakeupProducts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MakeupProductsUnitFlow(
    private val source: Flow<MakeupProducts>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(MakeupProductsUnitCollector(collector))
    }
}
