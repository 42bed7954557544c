package repository

import face.yoga.skincare.domain.entity.AppUpdateInfoEntity

interface AppUpdateRepository {
    
    suspend fun getUpdateInfo(): AppUpdateInfoEntity
    
    suspend fun hasNewerVersion(): Boolean

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun getAppUpdateInfo(): AppUpdateInfoEntity = getUpdateInfo()
    suspend fun isUpdateAvailable(): Boolean = hasNewerVersion()
}
