/*
 * Turns a TodayUiState flow into a Unit flow that emits once per upstream state, by collecting
 * through PrepBigDayVisibleCollector.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrepBigDayVisibleFlow(
    private val flow: Flow<TodayUiState>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            PrepBigDayVisibleCollector(collector)
        )
    }
}
