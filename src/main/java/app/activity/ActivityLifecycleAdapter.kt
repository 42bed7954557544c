/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body, so that a
 * subclass overrides only the lifecycle events it needs before it is registered with an
 * Application.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * This class is open so it can be subclassed, and calling a base method from an override does
 * nothing.
 */
open class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        /* no-op */
    }

    override fun onActivityStarted(activity: Activity) {
        /* no-op */
    }

    override fun onActivityResumed(activity: Activity) {
        /* no-op */
    }

    override fun onActivityPaused(activity: Activity) {
        /* no-op */
    }

    override fun onActivityStopped(activity: Activity) {
        /* no-op */
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        /* no-op */
    }

    override fun onActivityDestroyed(activity: Activity) {
        /* no-op */
    }
}
