/*
 * Builds an Android NotificationChannel from a Channel's id and importance, resolving its title
 * string resource through the injected Context.
 */
package notification

import android.app.NotificationChannel
import android.content.Context
import face.yoga.skincare.util.notification.channel.Channel
import javax.inject.Inject

class NotificationChannelFactory @Inject constructor(private val context: Context) {

    fun createChannel(channel: Channel): NotificationChannel {
        return NotificationChannel(channel.id, context.getString(channel.title), channel.importance)
    }
}
