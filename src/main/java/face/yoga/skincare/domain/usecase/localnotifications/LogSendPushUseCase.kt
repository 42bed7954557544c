/*
 * Reports each sent local notification to analytics. The notification is wrapped in a
 * LocalNotificationSentEvent and passed to SendCustomEventAnalyticsUseCase.
 */
package face.yoga.skincare.domain.usecase.localnotifications

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.domain.logger.events.LocalNotificationSentEvent
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject

class LogSendPushUseCase @Inject constructor(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : SuspendableUseCase<LocalNotification, Unit>() {

    override suspend fun run(params: LocalNotification): Result2<Failure, Unit> {
        // The analytics result is discarded, so this use case returns success whatever that call
        // reports.
        sendCustomEventAnalyticsUseCase.run(LocalNotificationSentEvent(params))
        return successUnit()
    }
}
