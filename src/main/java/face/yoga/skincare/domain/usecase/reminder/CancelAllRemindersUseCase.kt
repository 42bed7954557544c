package face.yoga.skincare.domain.usecase.reminder

import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.resolver.LocalNotificationResolver

class CancelAllRemindersUseCase(
    private val getReminderInfoUseCase: GetReminderInfoUseCase,
    private val getReminderLocalNotificationUseCase: GetReminderLocalNotificationUseCase,
    private val localNotificationResolver: LocalNotificationResolver
) : SuspendableUseCase<Unit, Unit>() {

    /**
     * For an empty daysIndexes list nothing is cancelled. A day whose notification lookup fails is
     * skipped, and the remaining days are still cancelled.
     */
    override suspend fun run(input: Unit): Result<Failure, Unit>{
        return getReminderInfoUseCase.execute()
            .onSuccessSuspend {
                it.daysIndexes.forEach {
                    getReminderLocalNotificationUseCase.getLocalNotification(it.toInt())
                        .onSuccess {

                            localNotificationResolver.cancel(it)
                        }

                }

            }
    }
}
