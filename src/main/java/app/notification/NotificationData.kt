/*
 * Holds the content of one notification: its id, drawable icon resource, title, message and
 * channel.
 */
package app.notification

import androidx.annotation.DrawableRes
import face.yoga.skincare.util.notification.channel.Channel

data class NotificationData(
	val notificationId: String,
	@DrawableRes val icon: Int,
	val title: String,
	val message: String,
	val channel: Channel,
)
