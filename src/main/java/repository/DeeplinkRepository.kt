package repository

import face.yoga.skincare.domain.entity.AppsFlyerDeeplinkInfo
import face.yoga.skincare.domain.entity.PelvenoDeeplink

/**
 * Repository for handling app deeplink-related operations.
 */
interface DeeplinkRepository {

    // ============ AppsFlyer Deeplink Operations ============

    suspend fun updateAppsFlyerDeeplink(info: AppsFlyerDeeplinkInfo)

    /**
     * Gets AppsFlyer deeplink data
     */
    suspend fun getAppsFlyerDeeplink(): AppsFlyerDeeplinkInfo?

    suspend fun resetAppsFlyerDeeplink()

    // ============ Pelveno Deeplink Operations ============

    suspend fun updatePushDeeplink(deeplink: PelvenoDeeplink)

    suspend fun getPushDeeplink(): PelvenoDeeplink?

    suspend fun resetPushDeeplink()

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun clearAppsFlyerDeeplink() = resetAppsFlyerDeeplink()
    suspend fun clearPelvenoDeeplink() = resetPushDeeplink()
    suspend fun getPelvenoDeeplink(): PelvenoDeeplink? = getPushDeeplink()
    suspend fun saveAppsFlyerDeeplink(data: AppsFlyerDeeplinkInfo) = updateAppsFlyerDeeplink(data)
    suspend fun savePelvenoDeeplink(deeplink: PelvenoDeeplink) = updatePushDeeplink(deeplink)
}
