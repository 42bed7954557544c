package com.dradario.onboarding.notification.activitycallbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import lib.push.notification.onboarding.active.ActiveNotification

/**
 * Watches for the user's return while a return notification is pending: when [activityClass] starts
 * again after it was left, the notification is no longer needed, so it is cancelled and the watch ends.
 */
class NotificationLauncher(
    private val application: Application,
    private val activityClass: Class<out Activity>,
    private val notification: ActiveNotification,
) : Application.ActivityLifecycleCallbacks {

    private var left = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStopped(activity: Activity) {
        if (activityClass.isInstance(activity)) left = true
    }

    override fun onActivityStarted(activity: Activity) {
        if (left && activityClass.isInstance(activity)) {
            notification.cancel()
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
