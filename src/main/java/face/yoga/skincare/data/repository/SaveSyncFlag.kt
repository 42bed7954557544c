/*
 * Hands persisting the sync flag to the user preferences repository.
 */
package face.yoga.skincare.data.repository

suspend fun UserInfoDataRepository.saveSyncFlag(key: Boolean) = userPrefsRepository.saveSyncFlag(key)
