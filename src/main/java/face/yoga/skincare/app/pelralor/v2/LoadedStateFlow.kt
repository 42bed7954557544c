/*
 * Wraps a ContentSyncState flow so each upstream state reaches the downstream collector as a
 * Boolean, mapped during collection by LoadedStateCollector.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.manager.StrapiContentManager.ContentSyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the content sync state is LOADED.
class LoadedStateFlow(private val flow: Flow<ContentSyncState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a new collection of the source flow.
        flow.collect(LoadedStateCollector(collector))
    }
}
