/*
 * Passes one Unit to the wrapped collector for each value it receives and throws the value itself
 * away.
 */
package face.yoga.skincare.app.today

import kotlinx.coroutines.flow.FlowCollector

class PrepBigDayVisibleCollector<T>(
    private val collector: FlowCollector<Unit>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(Unit)
    }
}
