package repository

import face.yoga.skincare.domain.entity.AppUpdateInfoEntity

interface AppUpdateRepository {
    
    suspend fun getAppUpdateInfo(): AppUpdateInfoEntity
    
    /**
     * Suspending yes-or-no check; getAppUpdateInfo returns the full update entity instead.
     */
    suspend fun isUpdateAvailable(): Boolean
}
