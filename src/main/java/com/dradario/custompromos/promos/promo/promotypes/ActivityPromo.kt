/*
 * Tracks a promo shown through a separate activity and turns that activity's result into promo
 * notifications. showOnActivity records the application, the component name and a weak reference,
 * then registers lifecycle callbacks and a result listener. The lifecycle listener moves the
 * result listener onto a recreated activity with the same component and removes it when one is
 * destroyed, so results still arrive after recreation. The first result carrying this promo's
 * requestCode is mapped to notifications, and both listeners are then removed.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import app.activity.ActivityLifecycleAdapter
import app.activity.ActivityResultSource
import promo.PromoConfig
import app.util.isTrue
import java.lang.ref.WeakReference

internal abstract class ActivityPromo<T : PromoConfig>(
    config: T,
    relatedCampaignId: String
) : BasePromo<T>(config, relatedCampaignId) {

    private val lifecycleListener = ActivityLifecycleListener()

    private val resultListener = ActivityResultListener()

    private var application: Application? = null

    private var activityRef: WeakReference<ActivityResultSource>? = null

    private var componentName: ComponentName? = null

    abstract val requestCode: Int

    override fun showOnActivity(activity: Activity) {
        // Activities that cannot report results are skipped, so no listener is attached and the
        // promo receives no result.
        if (activity is ActivityResultSource) {
            application = activity.application
            componentName = activity.componentName
            activityRef = WeakReference(activity)
            attachLifecycle(activity.application)
            attachResultListener(activity)
        }
    }

    private fun attachLifecycle(application: Application) {
        application.registerActivityLifecycleCallbacks(lifecycleListener)
    }

    private fun detachLifecycle(application: Application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleListener)
    }

    private fun attachResultListener(source: ActivityResultSource) {
        source.addListener(resultListener)
    }

    private fun detachResultListener(source: ActivityResultSource) {
        source.removeListener(resultListener)
    }

    /**
     * Compares component names, so any new instance of the same activity in the same package
     * matches.
     */
    private fun isPromoActivity(activity: Activity): Boolean =
        componentName?.equals(activity.componentName).isTrue()

    private inner class ActivityLifecycleListener : ActivityLifecycleAdapter() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is ActivityResultSource && isPromoActivity(activity)) {
                // The reference is replaced so that the final detach targets the current instance,
                // not the destroyed one.
                activityRef = WeakReference(activity)
                attachResultListener(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is ActivityResultSource && isPromoActivity(activity)) {
                detachResultListener(activity)
            }
        }
    }

    private inner class ActivityResultListener : ActivityResultSource.ActivityResultListener {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // Results with another request code, or without data, return false and leave both
            // listeners attached.
            if (requestCode == this@ActivityPromo.requestCode && data != null) {
                // result code reported by the promo activity
                when (data.getIntExtra("PromoActivity.Result", -1)) {
                    // Any value not listed here, including the -1 default for a missing extra,
                    // sends no notification but still detaches the listeners below.
                    4541 -> {
                        notifyClicked()
                        notifyClosed()
                    }
                    0 -> {
                        notifyOpened()
                        notifyClosed()
                    }
                    5567 -> notifyDismissed()
                }
                // If the weak reference has been cleared, the result listener stays registered on
                // that instance.
                activityRef?.get()?.let { detachResultListener(it) }
                this@ActivityPromo.application?.let { detachLifecycle(it) }
                return true
            }
            return false
        }
    }
}
