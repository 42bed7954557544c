/*
 * Turns the application's activity lifecycle callbacks into an Rx stream. Each subscription
 * registers its own callbacks object, every callback except save-instance-state emits an
 * ActivityState, and disposing unregisters the callbacks. Activities that were already running
 * produce no past events, so a subscriber sees only the steps that follow its subscription.
 */
package com.dradario.custompromos.rxbinding

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.reactivex.Observable

/**
 * Lifecycle steps of every activity of the application, from subscription on.
 */
object ActivityStateObservable {

    fun of(application: Application): Observable<ActivityState> = Observable.create { emitter ->
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            private fun emit(state: ActivityState.State, activity: Activity) {
                // The disposal check keeps a callback that arrives after dispose from emitting.
                if (!emitter.isDisposed) emitter.onNext(ActivityState(state, activity))
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                emit(ActivityState.State.CREATED, activity)

            override fun onActivityStarted(activity: Activity) = emit(ActivityState.State.STARTED, activity)
            override fun onActivityResumed(activity: Activity) = emit(ActivityState.State.RESUMED, activity)
            override fun onActivityPaused(activity: Activity) = emit(ActivityState.State.PAUSED, activity)
            override fun onActivityStopped(activity: Activity) = emit(ActivityState.State.STOPPED, activity)
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = emit(ActivityState.State.DESTROYED, activity)
        }
        application.registerActivityLifecycleCallbacks(callbacks)
        // Unregistering on dispose means the application keeps no callbacks, and through them no
        // emitter, once the subscriber is gone.
        emitter.setCancellable { application.unregisterActivityLifecycleCallbacks(callbacks) }
    }
}
