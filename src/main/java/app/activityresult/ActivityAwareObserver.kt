/*
 * Ties an observer to one ComponentActivity's lifecycle: attach stores the activity and registers
 * itself, and onDestroy unregisters and drops the reference, so subclasses must call super in
 * both.
 */
package app.activityresult

import androidx.activity.ComponentActivity
import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class ActivityAwareObserver : DefaultLifecycleObserver {

    @Volatile
    private var activity: ComponentActivity? = null

    @CallSuper
    open fun attach(activity: ComponentActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(this)
    }

    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        activity?.lifecycle?.removeObserver(this)
        activity = null
        super.onDestroy(owner)
    }
}
