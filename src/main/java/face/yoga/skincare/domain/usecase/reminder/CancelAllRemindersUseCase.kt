/*
 * Cancels the scheduled reminder notification for every day index in the stored reminder info.
 * Each index is turned into a local notification by the lookup use case, and that notification's
 * id is passed to the scheduler's cancel.
 */
package face.yoga.skincare.domain.usecase.reminder

import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.Failure
import javax.inject.Inject

class CancelAllRemindersUseCase @Inject constructor(
    private val getReminderInfoUseCase: GetReminderInfoUseCase,
    private val getReminderLocalNotificationUseCase: GetReminderLocalNotificationUseCase,
    private val scheduleReminderNotificationUseCase: ScheduleReminderNotificationUseCase
) : SuspendableUseCase<Unit, Unit>() {

    override suspend fun run(input: Unit): Result<Failure, Unit>{
        return getReminderInfoUseCase.execute()
            .mapSuspend {
                // Indexes whose lookup fails are skipped quietly, so one missing notification does
                // not stop the others from being cancelled.
                it.daysIndexes.forEach {
                    getReminderLocalNotificationUseCase.getLocalNotification(it.toInt())
                        .onSuccess {

                            scheduleReminderNotificationUseCase.cancel(it.id)
                        }

                }

            }
    }
}
