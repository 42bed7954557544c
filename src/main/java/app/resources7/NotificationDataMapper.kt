/*
 * Converts NotificationData to and from WorkManager Data, so a delayed notification can travel as
 * worker input and be rebuilt when the work runs.
 */
package app.resources7

import androidx.work.Data
import androidx.work.workDataOf
import app.notification.NotificationData
import app.resources5.DrawableResources
import face.yoga.skincare.util.notification.channel.Channel

object NotificationDataMapper {

    fun NotificationData.toWorkData(): Data {
        return workDataOf(
            "NOTIFICATION_REQUEST_ID" to notificationId,
            "NOTIFICATION_ICON" to icon,
            "NOTIFICATION_TITLE" to title,
            "NOTIFICATION_MESSAGE" to message,
            "NOTIFICATION_CHANNEL" to channel.name
        )
    }

    /**
     * A missing string key falls back to a fixed default string, the icon to the default
     * notification drawable, and the channel to WORKOUT. The channel is stored by its name and
     * restored with valueOf.
     */
    fun Data.toNotificationData(): NotificationData {
        return NotificationData(
            notificationId = getString("NOTIFICATION_REQUEST_ID") ?: "Glowdaily",
            icon = getInt("NOTIFICATION_ICON", DrawableResources.ic_notification),
            title = getString("NOTIFICATION_TITLE") ?: "Glowdaily",
            message = getString("NOTIFICATION_MESSAGE") ?: "Glowdaily",
            channel = Channel.valueOf(getString("NOTIFICATION_CHANNEL") ?: "WORKOUT")
        )
    }
}
