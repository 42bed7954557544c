/*
 * Adapts a collector of MakeupProducts sections to accept whole TodayUiState values, forwarding
 * only the first such section of each state.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState.MakeupProducts
import kotlinx.coroutines.flow.FlowCollector
import app.program.TodayUiState

class MakeupProductsSectionCollector(
    private val targetCollector: FlowCollector<MakeupProducts>,
) : FlowCollector<TodayUiState> {
    override suspend fun emit(value: TodayUiState) {
        // A state with no MakeupProducts section sends nothing downstream.
        value.sections.firstOrNull { it is MakeupProducts }?.let { item ->
            targetCollector.emit(item as MakeupProducts)
        }
    }
}
