package app.api

import face.yoga.skincare.domain.entity.AppsFlyerDeeplinkInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for deeplink clients that emit AppsFlyer deeplink information.
 */
interface DeeplinkObserver {
    /**
     * StateFlow, so new collectors get the latest deeplink info immediately.
     */
    val deeplinkInfo: StateFlow<AppsFlyerDeeplinkInfo>
}
