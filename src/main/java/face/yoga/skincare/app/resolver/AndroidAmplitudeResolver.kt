/*
 * Pushes profile and account attributes to an analytics tracker as string user properties,
 * implementing ProfileTracker. Most setters switch to Dispatchers.IO before writing a single
 * property; setUserId and setTracking call the tracker on the caller's context. updateProfile
 * compares an old snapshot with the new profile and routes each changed field to a private setter.
 */
package face.yoga.skincare.app.resolver

import analytics10.AnalyticsTracker
import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.api.ProfileTracker

class AndroidAmplitudeResolver @Inject constructor(private val analytics: AnalyticsTracker) :
    ProfileTracker {
    // Sends only the user properties that differ from the previous profile.
    override suspend fun updateProfile(old: ProfileEntity?, updated: ProfileEntity) {
        // A null old profile means nothing was reported yet, so age is always sent then.
        if (old == null || old.age != updated.age) {
            setUserAge(updated.age)
        }
        // When old is null the safe call yields null, which differs from any non-null goal, so the
        // goal is sent too; the reminders check below behaves the same way.
        if (old?.mainGoal != updated.mainGoal) {
            setUserGoal(updated.mainGoal)
        }
        if (old?.reminders?.isOn != updated.reminders.isOn) {
            setRemindersEnabled(updated.reminders.isOn)
        }
    }

    override suspend fun setPurchased(isPurchased: Boolean) {
        withContext(Dispatchers.IO) {
            // The Boolean is written as the string "true" or "false".
            analytics.setUserProperty("coaching_purchased", isPurchased.toString())
        }
    }

    override suspend fun setSource(source: String) {
        withContext(Dispatchers.IO) {
            // An empty source writes nothing; the same guard applies to cohort below.
            if (source.isEmpty()) return@withContext
            analytics.setUserProperty("media source", source)
        }
    }

    override suspend fun setLanguage(language: String) {
        withContext(Dispatchers.IO) {
            analytics.setUserProperty("language", language)
        }
    }

    override suspend fun setEnabled(enabled: Boolean) {
        withContext(Dispatchers.IO) {
            analytics.setUserProperty("Push Alerts Enabled", enabled.toString())
        }
    }

    override suspend fun setUserId(id: String?) {
        analytics.setUserId(id)
    }

    override suspend fun setTracking(enabled: Boolean) {
        analytics.setTrackingEnabled(enabled)
    }

    override suspend fun setWeb(isWeb: Boolean) {
        withContext(Dispatchers.IO) {
            // For example, isWeb = false stores "mobile_user" under "type".
            analytics.setUserProperty("type", if (isWeb) "web_user" else "mobile_user")
        }
    }

    override suspend fun setCohort(cohort: String) {
        withContext(Dispatchers.IO) {
            if (cohort.isEmpty()) return@withContext
            analytics.setUserProperty("web cohort", cohort)
        }
    }

    private suspend fun setUserAge(age: Int) {
        withContext(Dispatchers.IO) {
            analytics.setUserProperty("age", age.toString())
        }
    }

    private suspend fun setUserGoal(goal: MainGoal) {
        withContext(Dispatchers.IO) {
            // NONE is never written, so changing a real goal to NONE sends no goal property.
            if (goal == MainGoal.NONE) {
                return@withContext
            }
            analytics.setUserProperty("goal", goal.apiName)
        }
    }

    private suspend fun setRemindersEnabled(enabled: Boolean) {
        withContext(Dispatchers.IO) {
            analytics.setUserProperty("reminders", if (enabled) "on" else "off")
        }
    }
}
