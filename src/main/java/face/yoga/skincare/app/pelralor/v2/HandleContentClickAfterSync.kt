/*
 * On a content click, plays a light haptic, then acts on the current sync state. Loaded content
 * opens, and FAILED or NOT_CONNECTED emit a scroll-to-section event whose flag is true only when
 * not connected.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.manager.StrapiContentManager
import face.yoga.skincare.domain.resolver.HapticEffect

private suspend fun PelraLorViewModel.handleContentClickAfterSync(openOnLoaded: () -> Unit) {
    hapticResolver.perform(HapticEffect.LIGHT)
    when (contentSyncState.value) {
        StrapiContentManager.ContentSyncState.LOADED -> {
            openOnLoaded()
        }

        StrapiContentManager.ContentSyncState.FAILED -> {
            mutableScrollToSectionEvents.emit(false)
        }

        StrapiContentManager.ContentSyncState.NOT_CONNECTED -> {
            mutableScrollToSectionEvents.emit(true)
        }

        else -> {}
    }
}
