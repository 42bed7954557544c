/*
 * Turns activity start and stop callbacks into a stream of AppState values. Each subscription
 * registers its own callbacks with its own counter of started activities, and unregisters them
 * when disposed.
 */
package appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dradario.custompromos.AppState
import io.reactivex.Observable
import logging.Logger2

/**
 * Foreground and background changes of the whole app: FOREGROUND when the first activity starts,
 * BACKGROUND when the last one stops. The current state (BACKGROUND until an activity has started)
 * is emitted first; repeated states are dropped.
 */
object AppStateObservable {

    private const val TAG = "AppStateObservable"

    fun create(application: Application, logger: Logger2): Observable<AppState> =
        Observable.create<AppState> { emitter ->
            var startedCount = 0
            // The subscriber gets a state at once, before any callback has run.
            emitter.onNext(AppState.BACKGROUND)
            val callbacks = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityStarted(activity: Activity) {
                    // The counter grows on every start. Only the change from 0 to 1 emits
                    // FOREGROUND, so moving between activities emits nothing.
                    startedCount++
                    if (startedCount == 1) {
                        logger.debug(TAG, "app entered foreground")
                        emitter.onNext(AppState.FOREGROUND)
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                    // The guard keeps the counter from going below zero when a stop arrives for an
                    // activity that started before this subscription.
                    if (startedCount > 0) startedCount--
                    if (startedCount == 0) {
                        logger.debug(TAG, "app entered background")
                        // A stop that finds the counter already at 0 emits BACKGROUND again, and
                        // distinctUntilChanged drops that repeat.
                        emitter.onNext(AppState.BACKGROUND)
                    }
                }

                // Only starts and stops change the state; the other lifecycle callbacks are
                // ignored.
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
                override fun onActivityResumed(activity: Activity) = Unit
                override fun onActivityPaused(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
                override fun onActivityDestroyed(activity: Activity) = Unit
            }
            application.registerActivityLifecycleCallbacks(callbacks)
            // Disposing the subscription unregisters the callbacks, so the application no longer
            // holds this emitter.
            emitter.setCancellable { application.unregisterActivityLifecycleCallbacks(callbacks) }
        }.distinctUntilChanged()
}
