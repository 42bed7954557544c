/*
 * Logs push notification state through Analyst. On construction, it compares the system's
 * notifications-enabled flag with the saved one. If the flag changed or no check has run yet, it
 * logs push_status and saves the flag. After that, each opened push is logged as push_open.
 */
package app.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import analytics.tracking.Analyst
import com.dradario.analytics.notification.core.container.NotificationData

class PushStatusTracker(context: Context, private val analyst: Analyst) : PushOpenListener {
    init {
        val prefs = context.getSharedPreferences("prefs_notifications", Context.MODE_PRIVATE)
        val pushStatus = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val checked = prefs.getBoolean("push_status_checked", false)

        // The !checked term forces one report on first run even when both flags are false; for
        // example, a fresh install with notifications off logs push_on "false".
        if (pushStatus != prefs.getBoolean("push_status", false) || !checked) {
            sendPushStatus(pushStatus)
            prefs.edit().putBoolean("push_status_checked", true)
                .putBoolean("push_status", pushStatus).apply()
        }
    }

    private fun sendPushStatus(isOn: Boolean) {
        analyst.logEvent("push_status", mapOf("push_on" to "$isOn"))
    }

    override fun onPushOpened(notificationData: NotificationData) {
        val params = mutableMapOf(
            "type" to notificationData.type.analyticsName,
            "message_id" to notificationData.pushId,
            "picture_id" to notificationData.picture,
            "message_text" to notificationData.text,
            "flow" to notificationData.flow
        )

        analyst.logEvent("push_open", params)
    }
}
