package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState as TodayScreenState

/** Emits the first top-K products section of each screen state, if there is one. */
class TopKProductsSectionCollector<T>(private val collector: FlowCollector<TodayUiState.TopKProducts>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other type throws ClassCastException here.
        value as TodayScreenState
        // Sections are scanned in order and later top-K sections are ignored. A state without one
        // emits nothing.
        val section = value.sections.filterIsInstance<TodayUiState.TopKProducts>().firstOrNull()
        if (section != null) collector.emit(section)
        }
}
