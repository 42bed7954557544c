/*
 * Contract for a content syncer that exposes loading, sync and connection state as StateFlows.
 */
package face.yoga.skincare.domain.manager

import kotlinx.coroutines.flow.StateFlow

interface StrapiContentManager {

    enum class ContentSyncState {
        LOADING,
        LOADED,
        FAILED,
        NOT_CONNECTED
    }

    fun getLoadingState(): StateFlow<Boolean>
    fun sync(force: Boolean)
    fun getSyncState(): StateFlow<ContentSyncState>
    fun getConnectionState(): StateFlow<Boolean>

    /**
     * Delegates to sync, passing isForce as its force flag.
     */
    fun loadContent(isForce: Boolean) = sync(isForce)

}
