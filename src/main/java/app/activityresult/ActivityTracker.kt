/*
 * Follows the application's activities through lifecycle callbacks registered at construction:
 * each created activity gets its own PermissionRequester, attached when it is a ComponentActivity
 * and dropped on destruction, while the last started activity is kept as current.
 */
package app.activityresult

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity

class ActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {

    private val activityObservers = mutableMapOf<Activity, PermissionRequester>()
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Any exception from creating or attaching the requester is swallowed, so it never reaches
        // the activity's creation.
        runCatching {
            (activityObservers.getOrPut(activity) {
                PermissionRequester()
            }).apply {
                if (activity is ComponentActivity) attach(activity)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityObservers.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        // A new activity's start can come before the old one's stop, so only the matching activity
        // clears it.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) { }
    override fun onActivityResumed(activity: Activity) { }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
}
