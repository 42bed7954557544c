/*
 * Pairs notification content with a request id, and its scheduling parameters default to null.
 */
package app.notification

data class NotificationRequest(
	val notificationRequestId: String,
	val notificationData: NotificationData,
	val scheduleParams: ScheduleParams? = null,
)
