/*
 * Forwards a notification trigger action to the local push trigger, but only when the premium
 * check succeeds and reports that the user has no premium. It returns success in every case, so
 * callers cannot tell whether the action fired.
 */
package face.yoga.skincare.domain.usecase.localnotifications

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.UseCaseExecutor
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.toSuccess as success
import face.yoga.skincare.domain.localnotifications.LocalPushNotificationTrigger
import face.yoga.skincare.domain.usecase.purchase.HasPremiumUseCase
import javax.inject.Inject

class SendPushTriggerActionUseCase @Inject constructor(
    private val localPushNotificationPoliticalTrigger: LocalPushNotificationTrigger,
    private val hasPremiumUseCase: HasPremiumUseCase,
) : UseCaseExecutor<LocalPushNotificationTrigger.Action, Unit> {
    override fun execute(input: LocalPushNotificationTrigger.Action): Result2<Failure, Unit> {
        // A failed premium check skips the trigger without raising anything, because the failure
        // is never returned.
        hasPremiumUseCase.execute().onSuccess {
            if (!it) localPushNotificationPoliticalTrigger.trigger(input)
        }
        return Unit.success()
    }
}
