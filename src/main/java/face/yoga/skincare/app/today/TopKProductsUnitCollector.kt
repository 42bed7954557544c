package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.FlowCollector

/** Turns every section value into a plain Unit signal. */
class TopKProductsUnitCollector<T>(private val collector: FlowCollector<Unit>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a TodayUiState throws ClassCastException before any Unit is emitted.
        value as TodayUiState
        collector.emit(Unit)
    }
}
