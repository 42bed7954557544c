package face.yoga.skincare.domain.manager

import kotlinx.coroutines.flow.StateFlow

/**
 * All three flows are StateFlows, so new collectors get the current state at once.
 */
interface StrapiContentManager {

    enum class ContentSyncState {
        LOADING,
        LOADED,
        FAILED,
        NOT_CONNECTED
    }

    val loadingState: StateFlow<Boolean>
    fun loadContent(isForce: Boolean)
    val syncState: StateFlow<ContentSyncState>
    val connectionState: StateFlow<Boolean>

}
