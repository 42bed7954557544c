/*
 * Turns support-screen callbacks into navigation from a weakly held FragmentActivity. Dismiss
 * opens the Play Store, next opens the app details settings, retry opens notification settings,
 * and skip opens privacy settings through ConsentController. When screen data changes, it opens
 * support through ZalriNo with the email, premium flag and user identifiers. Every activity-based
 * action silently does nothing once the activity has been collected.
 */
package app.platform

import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.support.ZalriNo
import face.yoga.skincare.app.utils.createAppDetailsIntent
import face.yoga.skincare.app.utils.createNotificationSettingsIntent
import face.yoga.skincare.app.utils.openPlayStore
import face.yoga.skincare.domain.navigation.screendata.ZalriNoScreenData
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.support.EmailParams
import app.support.UserParams
import app.support.Web2WebParams
import app.zalrino.ZalriNoListener

class SupportNavigator @Inject constructor(activity: FragmentActivity) : ZalriNoListener {

    /**
     * Held weakly so this listener doesn't keep the activity alive; each use must cope with get()
     * returning null.
     */
    private val activityRef = WeakReference(activity)

    override fun onDismiss() {
        with(activityRef) { get()?.openPlayStore() }
    }

    override fun onNext() {
        with(activityRef) { get()?.let { it.startActivity(it.createAppDetailsIntent()) } }
    }

    override fun onSkip() {
        // Needs no activity, so it still runs after the activity is gone.
        ConsentController.openPrivacySettings()
    }

    override fun onRetry() {
        with(activityRef) { get()?.let { it.startActivity(it.createNotificationSettingsIntent()) } }
    }

    override fun onScreenDataChanged(screenData: ZalriNoScreenData) {
        // A missing or local-only user id is reported as "N/A"
        val userId = screenData.userId.takeIf { it != null && it != "LOCAL_USER" } ?: "N/A"
        // A null public id is likewise replaced with "N/A".
        val publicId = screenData.publicId ?: "N/A"

        // If the activity is gone, support isn't opened and this data change is dropped.
        with(activityRef) {
            get()?.let { activity ->
                ZalriNo.openSupport(
                    activity,
                    EmailParams(screenData.email),
                    UserParams(screenData.isPremium),
                    Web2WebParams(userId, publicId)
                )
            }
        }
    }
}
