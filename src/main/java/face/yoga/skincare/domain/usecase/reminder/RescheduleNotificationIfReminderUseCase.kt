/*
 * Decides, when a local notification is handled, whether the weekly reminder should be booked
 * again, and if so schedules it one week after the current time. The notification to schedule
 * comes from the reminder id given by TimestampResolver, and it is handed to the reminder
 * scheduler together with that timestamp.
 */
package face.yoga.skincare.domain.usecase.reminder

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.UseCaseExecutor
import face.yoga.skincare.domain.base.flatMap
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.domain.resolver.TimestampResolver

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RescheduleNotificationIfReminderUseCase @Inject constructor(
    private val scheduleReminderNotificationUseCase: ScheduleReminderNotificationUseCase,
    private val getReminderLocalNotificationUseCase: GetReminderLocalNotificationUseCase,
    private val timestampResolver: TimestampResolver
) :
    UseCaseExecutor<LocalNotification, Unit> {

    private companion object {
        /**
         * Seven days in milliseconds: 7 × 86,400,000 = 604,800,000.
         */
        private val oneWeekMillis = TimeUnit.DAYS.toMillis(7)
    }

    override fun run(input: LocalNotification): Result<Failure, Unit> {
        return if (shouldReschedule(input.id)) {
            scheduleNextWeekReminder()
        } else {
            // Ids in the excluded range finish with a success and schedule nothing.
            unitSuccess()
        }
    }

    // Notifications with ids 150..157 are not rescheduled.
    private fun shouldReschedule(id: Int): Boolean {
        return id !in 150..157
    }

    private fun scheduleNextWeekReminder(): Result<Failure, Unit> {
        // With a current time of 1,000,000 ms, the next fire time is 605,800,000 ms.
        val nextTime = timestampResolver.getCurrentTime() + oneWeekMillis

        return getReminderLocalNotificationUseCase.getLocalNotification(timestampResolver.getReminderNotificationId())
            .flatMap {
                scheduleReminderNotificationUseCase.schedule(Pair(nextTime, it))
            }
    }
}
