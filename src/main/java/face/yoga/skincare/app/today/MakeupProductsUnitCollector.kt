/*
 * Turns each MakeupProducts value into a Unit signal and drops the section content, sending one
 * Unit per incoming value, repeats included.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.app.today.models.TodayUiState.MakeupProducts
import kotlinx.coroutines.flow.FlowCollector

class MakeupProductsUnitCollector(
    private val targetCollector: FlowCollector<Unit>,
) : FlowCollector<MakeupProducts> {
    override suspend fun emit(value: MakeupProducts) {
        targetCollector.emit(Unit)
    }
}
