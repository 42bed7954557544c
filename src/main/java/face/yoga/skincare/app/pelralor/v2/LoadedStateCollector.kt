/*
 * Forwards true to the wrapped collector for each value equal to LOADED, and false for every other
 * value.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.manager.StrapiContentManager.ContentSyncState.LOADED
import kotlinx.coroutines.flow.FlowCollector

class LoadedStateCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value == LOADED)
    }
}
