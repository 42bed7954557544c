/*
 * Passes a close-onboarding analytics event on to the custom-event sending use case, then returns
 * success. The caller never gets a failure back from this path.
 */
package face.yoga.skincare.domain.usecase.logger.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.logger.events.onboarding.CloseOnboardingEvent
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject

class LogCloseOnboardingEventUseCase @Inject constructor(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : SuspendableUseCase<CloseOnboardingEvent, Unit>() {

    override suspend fun run(input: CloseOnboardingEvent): Result2<Failure, Unit> {
        // The result of this call is not inspected, so the success returned below does not depend
        // on whether the event was actually sent.
        sendCustomEventAnalyticsUseCase.run(input)

        return successUnit()
    }
}
