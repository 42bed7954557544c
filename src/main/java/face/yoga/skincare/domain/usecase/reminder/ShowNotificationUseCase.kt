package face.yoga.skincare.domain.usecase.reminder

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.domain.usecase.localnotifications.ControlShowingNotificationUseCase
import face.yoga.skincare.domain.usecase.localnotifications.LogSendPushUseCase
import javax.inject.Inject

class ShowNotificationUseCase @Inject constructor(
    private val scheduleReminderNotificationUseCase: ScheduleReminderNotificationUseCase,
    private val logSendPushUseCase: LogSendPushUseCase,
    private val controlShowingNotificationUseCase: ControlShowingNotificationUseCase
) : SuspendableUseCase<LocalNotification, Unit>() {

    override suspend fun run(input: LocalNotification): Result<Failure, Unit> {
        val controlModel = controlShowingNotificationUseCase.run(input)
        // If the control check fails, the notification is neither shown nor logged, and the caller
        // still gets success.
        controlModel.onSuccessSuspend {
            if (it.needToShow) {
                scheduleReminderNotificationUseCase.schedule(Pair(System.currentTimeMillis(), input))
                // Logging runs only after show has been called, and only when needToShow is true.
                logSendPushUseCase.run(input)
            }
        }
        return unitSuccess()
    }
}
