/*
 * Tracks the foreground activity for purchase flows. Once registered through setApplication,
 * DefaultActivityProvider sets currentActivity on each resume and clears it on pause, so it is
 * null between screens and while the app is in the background.
 */
package com.dradario.inapplibrary

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The activity a purchase flow is launched from. */
interface ActivityProvider {
    val currentActivity: Activity?
}

/** Follows the application's activities and gives the one last resumed, until it pauses. */
class DefaultActivityProvider : ActivityProvider, Application.ActivityLifecycleCallbacks {

    override var currentActivity: Activity? = null
        private set

    /**
     * currentActivity stays null until this is called.
     */
    fun setApplication(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check means a pause of some other activity that arrives after this one
        // resumed does not clear it.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
