package app.consent

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Empty implementations of the less frequently needed lifecycle callbacks;
 * subclasses implement the remaining ones.
 */
abstract class ActivityCallbacksAdapter : Application.ActivityLifecycleCallbacks {

    /**
     * Created, resumed and destroyed stay abstract, so every subclass must implement those three.
     */
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
