/*
 * Builds and posts one system notification from NotificationData. It first ensures the data's
 * channel exists, then points the tap action at the app's launch intent, which carries the encoded
 * message id and text. It records the id as shown before notifying.
 */
package app.resources7

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import notifications.NotificationPreferenceResolver
import app.di.intent.LocalIntentData
import app.notification.NotificationData
import app.resources3.ColorResources
import face.yoga.skincare.util.notification.intent.LocalIntentDataMapper
import notification.NotificationChannelFactory
import javax.inject.Inject

class NotificationRenderer @Inject constructor(
    private val notificationChannelCreator: NotificationChannelFactory,
    private val notificationPreferenceResolver: NotificationPreferenceResolver,
    private val intentDataMapper: LocalIntentDataMapper
) {

    fun render(context: Context, notificationData: NotificationData) {
        val channel = notificationData.channel
        val notificationChannel = notificationChannelCreator.createChannel(channel)
        // The launched activity receives the notification id and message as the intent's data URI,
        // encoded by the intent data mapper.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            this.data = Uri.parse(
                intentDataMapper.encodeIntentData(
                    LocalIntentData(
                        messageId = notificationData.notificationId,
                        message = notificationData.message
                    )
                )
            )
        }
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // If the manager is null, channel creation and posting are skipped, but markShown below
        // still runs.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager?
        notificationManager?.createNotificationChannel(notificationChannel)
        // The builder uses channel.id, so it must match the channel created above. Auto-cancel
        // dismisses the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, channel.id)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setSmallIcon(notificationData.icon)
            .setColor(context.getColor(ColorResources.primary_green))
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.message)
            .build()

        notificationPreferenceResolver.markShown(notificationData.notificationId)

        // The notification id comes from the data's hashCode, so posting data with the same hash
        // replaces the earlier notification instead of adding a second one.
        notificationManager?.notify(
            notificationData.hashCode(),
            notification
        )
    }
}
