/*
 * Shows a local notification at once when the control use case allows it, then logs that the push
 * was sent. Showing builds a NotificationRequest on the workout channel, and its request and
 * notification ids are made from the notification's id.
 */
package face.yoga.skincare.domain.usecase.reminder

import app.notification.NotificationData
import app.notification.NotificationRequest
import app.resources5.DrawableResources
import app.resources7.NotificationScheduler
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.domain.usecase.localnotifications.ControlShowingNotificationUseCase
import face.yoga.skincare.domain.usecase.localnotifications.LogSendPushUseCase
import face.yoga.skincare.util.notification.channel.Channel
import javax.inject.Inject

class ShowNotificationUseCase @Inject constructor(
    private val notificationScheduler: NotificationScheduler,
    private val logSendPushUseCase: LogSendPushUseCase,
    private val controlShowingNotificationUseCase: ControlShowingNotificationUseCase
) : SuspendableUseCase<LocalNotification, Unit>() {

    override suspend fun run(input: LocalNotification): Result<Failure, Unit> {
        val controlModel = controlShowingNotificationUseCase.run(input)
        // A failed control check is ignored: nothing is shown or logged, yet run still returns
        // success below.
        controlModel.onSuccessSuspend {
            if (it.needToShow) {
                show(input)
                // Logging runs only after show, inside the same check.
                logSendPushUseCase.run(input)
            }
        }
        return unitSuccess()
    }

    /** Posts the notification now: NotificationScheduler renders a request without schedule params at once. */
    private fun show(notification: LocalNotification) {
        // For notification id 12, both ids become local_notification_12.
        val id = "local_notification_${notification.id}"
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
            )
        )
    }
}
