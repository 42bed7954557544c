package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.LocalNotification

/**
 * Sent when a local notification has been shown, with its id and title.
 */
data class LocalNotificationSentEvent(
    private val notification: LocalNotification,
) : AnalyticsEvent {
    override val eventName: String = "local_notification_sent"

    override val params: Map<String, String> = mapOf(
        "id" to notification.id.toString(),
        "title" to notification.title,
    )
}
