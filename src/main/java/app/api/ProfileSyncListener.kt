/*
 * Declares callbacks for profile and user state: profile changes as an old and new pair,
 * onboarding, finish, notification consent, user sync, and analytics or push flags. Every member
 * suspends except setPushEnabled.
 */
package app.api

import face.yoga.skincare.domain.entity.ProfileEntity

interface ProfileSyncListener {

  suspend fun onProfileChanged(old: ProfileEntity?, newProfile: ProfileEntity)
  suspend fun setOnboardingCompleted(isCompleted: Boolean)
  suspend fun reset()
  suspend fun setFinished(isFinished: Boolean)
  suspend fun setNotificationConsent(isAgreed: Boolean, reminderTime: String?)
  suspend fun syncUser(uid: String?, email: String?, areNotificationsEnabled: Boolean)
  suspend fun setAnalyticsEnabled(isEnabled: Boolean)
  fun setPushEnabled(isEnabled: Boolean)
}
