/*
 * Keeps a weak reference to the current host FragmentActivity and launches the consent screens,
 * dialogs and web pages from it. Hosts are registered with trackActivity and dropped with
 * clearActivity. Every open, show and close method goes through runOnMainThread and does nothing
 * if no activity is tracked or it has been collected. closeAllScreens dismisses ConsentDialog
 * fragments and relaunches the host with an extra that isClosedFromConsent reads back.
 */
package com.dradario.gdpr.android.controller

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import app.consent.DialogParams
import app.consent.resources.ConsentBundleArguments
import app.privacy.ConsentDialogConfig
import com.dradario.gdpr.android.WebActivity
import com.dradario.gdpr.android.confirmation.ConfirmationActivity
import com.dradario.gdpr.android.confirmation.DataShareConfirmationActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity
import com.dradario.gdpr.android.dialog.ConsentDialog
import com.dradario.gdpr.android.dialog.FullScreenConsentDialog
import java.lang.ref.WeakReference

internal class Router {

    /**
     * Created on first use, and only needed when a call arrives off the main thread.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Weak so the router does not keep a destroyed activity alive; null until trackActivity
     * accepts one.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    private fun runOnMainThread(action: () -> Unit) {
        // Calls from a background thread are posted and run later; calls already on the main
        // thread run at once, before the method returns.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            mainHandler.post { action() }
        } else {
            action()
        }
    }

    fun clearActivity(activity: FragmentActivity) {
        // Clears only when the given activity is the tracked one, so a finishing older activity
        // cannot drop a newer host.
        if (activity == activityRef?.get()) {
            activityRef = null
        }
    }

    fun closeAllScreens() = runOnMainThread {
        activityRef?.get()?.let { activity ->
            activity.supportFragmentManager.fragments
                .filterIsInstance<ConsentDialog>()
                .forEach { dialog -> dialog.dismissAllowingStateLoss() }
        }

        // Relaunch the tracked activity on top, clearing everything opened above it
        activityRef?.get()?.apply {
            // Targets the host's own runtime class, so with CLEAR_TOP the activities stacked above
            // it in the task are finished.
            startActivity(Intent(this, javaClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Marker that isClosedFromConsent reads back as true.
                putExtra(EXTRA_CLOSED_FROM_CONSENT, true)
            })
        }
    }

    fun openWebView(title: String, url: String, screenOrientation: ScreenOrientation) =
        runOnMainThread {
            try {
                activityRef?.get()?.let { activity ->
                    activity.startActivity(WebActivity.createIntent(activity, title, url, screenOrientation))
                }
            } catch (e: ActivityNotFoundException) {
                // A device with no activity for the web intent only logs the error and the call is
                // ignored.
                e.printStackTrace()
            }
        }

    fun trackActivity(activity: FragmentActivity) {
        // WebActivity and ConfirmationActivity subclasses never become the host; tracking the same
        // instance again changes nothing.
        if (activity != activityRef?.get() && activity !is ConfirmationActivity && activity !is WebActivity) {
            activityRef = WeakReference(activity)
        }
    }

    /**
     * Intents without the marker report false.
     */
    fun isClosedFromConsent(intent: Intent) = intent.getBooleanExtra(EXTRA_CLOSED_FROM_CONSENT, false)

    fun showAnalyticsSettingsDialog(
        withContact: Boolean,
        @StyleRes themeResId: Int,
        screenOrientation: ScreenOrientation
    ) = runOnMainThread {
        activityRef?.get()?.let { activity ->
            if (withContact) {
                PrivacySettingsWithContactActivity.start(activity, themeResId, screenOrientation)
            } else {
                PrivacySettingsActivity.start(activity, themeResId, screenOrientation)
            }
        }
    }

    fun showDoNotShareConfirmationDialog(@StyleRes themeResId: Int, screenOrientation: ScreenOrientation) =
        runOnMainThread {
            activityRef?.get()?.let { activity -> DataShareConfirmationActivity.start(activity, themeResId, screenOrientation) }
        }

    fun showFullScreenConsentDialog(
        params: DialogParams,
        consentResult: ConsentDialogConfig,
        @StyleRes themeResId: Int
    ) = runOnMainThread {
        // Mixes the caller's params with dialogType and minAge from consentResult and the given
        // theme.
        val args = with(params) {
            ConsentBundleArguments(
                consentResult.dialogType,
                appName,
                themeResId,
                appLegalInfo,
                accessMode,
                publisher,
                headerImageRes,
                uiMode,
                consentResult.minAge
            )
        }

        // If no host is tracked, the built arguments are discarded and no dialog appears.
        activityRef?.get()?.let { FullScreenConsentDialog.show(it, args) }
    }

    companion object {
        private const val EXTRA_CLOSED_FROM_CONSENT = "extra_closed_from_consent"
    }
}
