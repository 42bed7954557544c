/*
 * Keeps the current date in ContentReadinessSource.CurrentDateFlow up to date while an activity is
 * visible. On start it registers one receiver for time, date and time-zone changes and refreshes
 * at once; on stop it unregisters. Start and stop must be paired for each activity, since
 * unregistering a receiver that is not registered throws.
 */
package face.yoga.skincare.app.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import app.webview.ActivityLifecycleHooks

import javax.inject.Inject

import util2.ContentReadinessSource

class DateChangeListener @Inject constructor() : ActivityLifecycleHooks {

    private val intentFilter = IntentFilter().apply {
        addAction(Intent.ACTION_TIME_CHANGED)
        addAction(Intent.ACTION_DATE_CHANGED)
        addAction(Intent.ACTION_TIMEZONE_CHANGED)
    }

    private val receiver = object : BroadcastReceiver() {
        // The intent is ignored; any of the three broadcasts triggers the same refresh.
        override fun onReceive(context: Context?, intent: Intent?) {
            ContentReadinessSource.CurrentDateFlow.updateCurrentDate()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        activity.registerReceiver(receiver, intentFilter)
        // Refreshing here covers changes made while stopped, when no receiver was listening.
        ContentReadinessSource.CurrentDateFlow.updateCurrentDate()
    }

    override fun onActivityStopped(activity: Activity) {
        activity.unregisterReceiver(receiver)
    }
}
