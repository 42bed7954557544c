/*
 * Passes values through CollectionsUnitCollector, so each upstream section becomes one Unit
 * emission and downstream learns only that a section arrived.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState as TodaySection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted section to a Unit signal.
class CollectionsUnitFlow(
    private val upstream: Flow<TodaySection>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(CollectionsUnitCollector(collector))
    }
}
