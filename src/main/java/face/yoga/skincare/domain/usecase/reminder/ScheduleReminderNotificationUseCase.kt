package face.yoga.skincare.domain.usecase.reminder

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.UseCaseExecutor
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.domain.usecase.localnotifications.ScheduleNotificationUseCase
import javax.inject.Inject

/**
 * Schedules a reminder notification for a trigger time (epoch millis) through
 * [ScheduleNotificationUseCase]: an alarm per notification id, so scheduling the same reminder again
 * replaces the pending one. A trigger time already past fires at once.
 */
class ScheduleReminderNotificationUseCase @Inject constructor(
    private val scheduleNotificationUseCase: ScheduleNotificationUseCase,
) : UseCaseExecutor<Pair<Long, LocalNotification>, Unit> {

    override fun run(input: Pair<Long, LocalNotification>): Result2<Failure, Unit> =
        scheduleNotificationUseCase.runSync(ScheduleNotificationUseCase.ScheduledNotification(input.first, input.second))

    fun schedule(input: Pair<Long, LocalNotification>): Result2<Failure, Unit> = run(input)

    /** Cancels the pending reminder with this notification id. */
    fun cancel(notificationId: Int) {
        scheduleNotificationUseCase.cancel(notificationId)
    }
}
