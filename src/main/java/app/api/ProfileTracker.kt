/*
 * Declares suspending setters for user properties such as purchase state, language, user id and
 * cohort, plus updateProfile, which takes a nullable old profile and the new one.
 */
package app.api

import face.yoga.skincare.domain.entity.ProfileEntity

interface ProfileTracker {
    suspend fun updateProfile(old: ProfileEntity?, newProfile: ProfileEntity)
    suspend fun setPurchased(isPurchased: Boolean)
    suspend fun setSource(source: String)
    suspend fun setLanguage(lang: String)
    suspend fun setEnabled(isEnabled: Boolean)
    suspend fun setUserId(userId: String?)
    suspend fun setTracking(isEnabled: Boolean)
    suspend fun setWeb(isWeb: Boolean)
    suspend fun setCohort(cohort: String)
}
