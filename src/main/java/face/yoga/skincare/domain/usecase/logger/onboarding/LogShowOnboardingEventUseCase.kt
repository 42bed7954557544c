package face.yoga.skincare.domain.usecase.logger.onboarding

import face.yoga.skincare.domain.logger.events.onboarding.ShowOnboardingEvent
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject

/** Logs that onboarding was shown; the send result is not inspected. */
class LogShowOnboardingEventUseCase @Inject constructor(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) {
    suspend operator fun invoke() {
        sendCustomEventAnalyticsUseCase.run(ShowOnboardingEvent)
    }
}
