/*
 * Turns activity lifecycle callbacks into app-wide state events for one AppStateListener. It
 * counts live and started activities. The first activity creation yields CREATE, and the started
 * count rising from zero yields FOREGROUND. When that count falls to zero, a finishing activity
 * yields USER_EXIT; otherwise BACKGROUND is posted 700 ms later, and any activity start within
 * that delay cancels it, so a quick switch between activities reports nothing.
 */
package app.session

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import app.lifecycle.LifecycleCallbacks
import com.dradario.session.appstate.AppStateEvent
import com.dradario.session.appstate.AppStateEvent.BACKGROUND
import com.dradario.session.appstate.AppStateEvent.CREATE
import com.dradario.session.appstate.AppStateEvent.FOREGROUND
import com.dradario.session.appstate.AppStateEvent.USER_EXIT

class AppStateTracker(private val listener: AppStateListener) : LifecycleCallbacks() {

    private val backgroundRunnable: BackgroundRunnable = BackgroundRunnable()
    private val handler: Handler = Handler()
    private var startedCount: Int = 0
    private var activityCount: Int = 0
    private var created: Boolean = false

    private var currentState: AppStateEvent? = null

    private fun updateState(event: AppStateEvent) {
        currentState = event
        listener.onAppStateChanged(event)
    }

    private inner class BackgroundRunnable : Runnable {
        override fun run() {
            updateState(BACKGROUND)
        }
    }

    //region Hooks
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        // On first launch this reports CREATE, and the following onActivityStarted then reports
        // FOREGROUND because the state is still CREATE.
        if (!created) {
            created = true
            updateState(CREATE)
        } else if (currentState != FOREGROUND && activityCount == 0) {
            updateState(FOREGROUND)
        }
        activityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityCount--
    }

    override fun onActivityStarted(activity: Activity) {
        handler.removeCallbacks(backgroundRunnable)
        if (currentState != FOREGROUND && startedCount == 0) {
            updateState(FOREGROUND)
        }
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            if (activity.isFinishing) {
                updateState(USER_EXIT)
            } else {
                // backgroundRunnable is removed again in onActivityStarted if an activity starts
                // before the delay ends.
                handler.postDelayed(backgroundRunnable, 700L)
            }
        }
    }
    //endregion

}
