/*
 * Maps each screen state from source to its first top-K products section, skipping states without
 * one; other value types make the cast throw.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopKProductsSectionFlow(private val source: Flow<Any?>) : Flow<TodayUiState.TopKProducts> {
    override suspend fun collect(collector: FlowCollector<TodayUiState.TopKProducts>) =
        source.collect(TopKProductsSectionCollector(collector))
}
