/*
 * Makes every Application.ActivityLifecycleCallbacks method return Unit, so a class with another
 * superclass, such as a WebChromeClient, can also receive activity lifecycle events.
 */
package app.webview

import android.app.Activity
import android.app.Application
import android.os.Bundle

// No-op defaults so implementers only override the callbacks they need.
interface ActivityLifecycleHooks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    /**
     * This Bundle is non-null, unlike onActivityCreated's, which is null when there is no saved
     * state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
