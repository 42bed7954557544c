package face.yoga.skincare.domain.usecase.logger.onboarding

import face.yoga.skincare.domain.logger.events.onboarding.OpenOnboardingEvent
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject

/** Logs that the onboarding step [stepIndex] was shown; the send result is not inspected. */
class LogOpenOnboardingEventUseCase @Inject constructor(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) {
    suspend fun execute(stepIndex: Int) {
        sendCustomEventAnalyticsUseCase.run(OpenOnboardingEvent(stepIndex))
    }

    suspend fun run(stepIndex: Int) = execute(stepIndex)

    suspend fun log(stepIndex: Int) = execute(stepIndex)
}
