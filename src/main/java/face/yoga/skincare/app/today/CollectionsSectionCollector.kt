package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState as TodaySection
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState

// Forwards the first Collections section of each state; states without one are skipped.
class CollectionsSectionCollector(
    private val collector: FlowCollector<TodaySection.Collections>,
) : FlowCollector<TodayUiState> {
    override suspend fun emit(value: TodayUiState) {
        val section = value.sections.firstOrNull { it is TodaySection.Collections }
        // The type check smart-casts the result; a null from firstOrNull means no Collections
        // section, so nothing is emitted.
        if (section is TodaySection.Collections) collector.emit(section)
    }
}
