package repository

import face.yoga.skincare.domain.entity.AppsFlyerDeeplinkInfo
import face.yoga.skincare.domain.entity.PelvenoDeeplink

/**
 * Repository for handling app deeplink-related operations.
 */
interface DeeplinkRepository {

    // ============ AppsFlyer Deeplink Operations ============

    /**
     * Saves AppsFlyer deeplink data
     */
    suspend fun saveAppsFlyerDeeplink(data: AppsFlyerDeeplinkInfo)

    /**
     * Gets AppsFlyer deeplink data
     */
    suspend fun getAppsFlyerDeeplink(): AppsFlyerDeeplinkInfo?

    /**
     * Clears AppsFlyer deeplink data
     */
    suspend fun clearAppsFlyerDeeplink()

    // ============ Pelveno Deeplink Operations ============

    /**
     * Saves Pelveno deeplink data
     */
    suspend fun savePelvenoDeeplink(deeplink: PelvenoDeeplink)

    /**
     * Gets Pelveno deeplink data
     */
    suspend fun getPelvenoDeeplink(): PelvenoDeeplink?

    /**
     * Clears Pelveno deeplink data
     */
    suspend fun clearPelvenoDeeplink()

}
