/*
 * Emits Unit to the wrapped collector for each value it receives, ignoring what that value was.
 */
package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.FlowCollector

class RecommendedVisibleCollector<T>(
    private val collector: FlowCollector<Unit>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Unit)
    }
}
