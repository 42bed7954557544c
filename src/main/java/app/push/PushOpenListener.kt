/*
 * Callback that receives a notification's data when its push is opened.
 */
package app.push

import com.dradario.analytics.notification.core.container.NotificationData

interface PushOpenListener {

    fun onPushOpened(notificationData: NotificationData)
}
