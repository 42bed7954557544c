/*
 * Shows a promo as a dialog, built by a subclass, on the given activity and ties it to that
 * activity's lifecycle. dismissedIntentionally separates temporary hides from real closes:
 * showDialog clears it, and closeDialog sets it. The lifecycle callbacks hide the dialog when an
 * activity of the same class pauses and show it again when one resumes. Resuming any other
 * activity unregisters the callbacks. Subclasses end the promo through closeDialogWithClickAction
 * or closeDialogWithCancelAction, each of which dismisses the dialog, unregisters the callbacks
 * and then notifies.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import android.app.Application
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import app.activity.ActivityLifecycleAdapter
import promo.PromoConfig
import app.util.isTrue

internal abstract class DialogPromo<T : PromoConfig>(
    config: T,
    relatedCampaignId: String
) : BasePromo<T>(config, relatedCampaignId) {

    private val lifecycleListener = DialogLifecycleListener()

    private var dialog: Dialog? = null

    private var activityClass: Class<out Activity>? = null

    private var application: Application? = null

    /**
     * Starts true so that a resume before the first show does not show the dialog.
     */
    private var dismissedIntentionally: Boolean = true

    abstract fun createDialogBuilder(activity: Activity): AlertDialog.Builder

    override fun showOnActivity(activity: Activity) {
        application = activity.application
        activityClass = activity.javaClass
        dialog = createDialogBuilder(activity).create()
        showDialog()
        registerLifecycle()
    }

    private fun dismissDialog(intentionally: Boolean) {
        dismissedIntentionally = intentionally
        dialog?.dismiss()
    }

    private fun showDialog() {
        dismissedIntentionally = false
        dialog?.show()
    }

    protected fun closeDialogWithClickAction() {
        closeDialog()
        notifyClicked()
        notifyClosed()
    }

    protected fun closeDialogWithCancelAction() {
        closeDialog()
        notifyOpened()
        notifyClosed()
    }

    private fun closeDialog() {
        dismissDialog(intentionally = true)
        unregisterLifecycle()
    }

    private fun registerLifecycle() {
        // Unregistering first keeps repeated showOnActivity calls from registering the same
        // listener twice.
        unregisterLifecycle()
        application?.registerActivityLifecycleCallbacks(lifecycleListener)
    }

    private fun unregisterLifecycle() {
        application?.unregisterActivityLifecycleCallbacks(lifecycleListener)
    }

    private inner class DialogLifecycleListener : ActivityLifecycleAdapter() {

        /**
         * Matches by class, so any instance of the host activity's class counts, including a
         * recreated one.
         */
        private fun isDialogActivity(currentActivity: Activity): Boolean {
            return activityClass?.equals(currentActivity.javaClass).isTrue()
        }

        /**
         * A pause of its activity hides the dialog without marking it closed, so it reappears when
         * that activity resumes.
         */
        override fun onActivityPaused(activity: Activity) {
            if (isDialogActivity(activity)) {
                dismissDialog(intentionally = false)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (isDialogActivity(activity)) {
                if (!dismissedIntentionally) {
                    showDialog()
                }
            } else {
                // Once another activity comes to the front, the callbacks are dropped and the
                // dialog is no longer shown again by resumes.
                unregisterLifecycle()
            }
        }
    }
}
