/*
 * Reacts to an unsubscribe event by saving an unsubscribed flag in preferences and then scheduling
 * a local notification. The notification's title and message come from the injected text resolver.
 */
package face.yoga.skincare.app.push

import app.resources5.DrawableResources
import app.unsubscribe.UnsubscribeEventListener
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.util.notification.channel.Channel
import javax.inject.Inject
import app.notification.NotificationData
import app.notification.NotificationRequest
import repository.AppPreferences
import app.resources7.NotificationScheduler
import app.api.Labeled

class DefaultUnsubscribeEventListener @Inject constructor(
    private val notificationScheduler: NotificationScheduler,
    private val unsubscribePushStringResolver: Labeled,
    private val userPrefsRepository: AppPreferences
) : UnsubscribeEventListener {

    // Stores the unsubscribed flag, then schedules the follow-up notification
    override fun onUnsubscribeEventReceived() {
        userPrefsRepository.setUnsubscribed(true)
            .map {
                // Scheduling happens inside map on the result of setUnsubscribed, and the mapped
                // result is discarded.
                notificationScheduler.schedule(
                    NotificationRequest(
                        notificationRequestId = "200",
                        notificationData = NotificationData(
                            notificationId = "200",
                            icon = DrawableResources.ic_notification,
                            title = unsubscribePushStringResolver.getPrimaryText(),
                            message = unsubscribePushStringResolver.getSecondaryText(),
                            channel = Channel.WORKOUT,
                        )
                    )
                )
            }
    }

}
