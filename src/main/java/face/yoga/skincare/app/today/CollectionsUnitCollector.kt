package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState as TodaySection
import kotlinx.coroutines.flow.FlowCollector

// Emits Unit for every section received from the upstream.
class CollectionsUnitCollector(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<TodaySection> {
    override suspend fun emit(value: TodaySection) {
        // The section's content is dropped; only the emission itself is passed on.
        collector.emit(Unit)
    }
}
