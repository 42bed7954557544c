package com.dradario.custompromos.rxbinding

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * One lifecycle step of an activity; the activity is held weakly.
 */
class ActivityState(val state: State, activity: Activity) {

    val activityRef: WeakReference<Activity> = WeakReference(activity)

    enum class State {
        CREATED,
        STARTED,
        RESUMED,
        PAUSED,
        STOPPED,
        DESTROYED,
    }

    override fun toString(): String = "ActivityState(state=$state, activity=${activityRef.get()})"
}
