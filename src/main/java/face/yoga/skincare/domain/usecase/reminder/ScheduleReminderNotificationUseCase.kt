package face.yoga.skincare.domain.usecase.reminder

import app.notification.NotificationData
import app.notification.NotificationRequest
import app.notification.ScheduleParams
import app.resources5.DrawableResources
import app.resources7.NotificationScheduler
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.UseCaseExecutor
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.util.notification.channel.Channel
import javax.inject.Inject

/**
 * Schedules a reminder notification for a trigger time (epoch millis) through NotificationScheduler:
 * WorkManager unique work named after the notification, so scheduling the same reminder again replaces
 * the pending one. A trigger time already past fires at once.
 */
class ScheduleReminderNotificationUseCase @Inject constructor(
    private val notificationScheduler: NotificationScheduler,
) : UseCaseExecutor<Pair<Long, LocalNotification>, Unit> {

    override fun run(input: Pair<Long, LocalNotification>): Result2<Failure, Unit> {
        val (triggerTimeMillis, notification) = input
        val id = requestId(notification.id)
        notificationScheduler.schedule(
            NotificationRequest(
                notificationRequestId = id,
                notificationData = NotificationData(
                    notificationId = id,
                    icon = DrawableResources.ic_notification,
                    title = notification.title,
                    message = notification.description ?: notification.body.orEmpty(),
                    channel = Channel.WORKOUT,
                ),
                scheduleParams = ScheduleParams(
                    delayMs = (triggerTimeMillis - System.currentTimeMillis()).coerceAtLeast(0L),
                ),
            )
        )
        return Result2.Success(Unit)
    }

    fun schedule(input: Pair<Long, LocalNotification>): Result2<Failure, Unit> = run(input)

    /** Cancels the pending reminder with this notification id. */
    fun cancel(notificationId: Int) {
        notificationScheduler.cancel(requestId(notificationId))
    }

    private fun requestId(notificationId: Int) = "reminder_$notificationId"
}
