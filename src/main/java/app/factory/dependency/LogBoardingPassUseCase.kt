package app.factory.dependency

import analytics3.AnalyticsEvent
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject

/**
 * Logs that the user got through onboarding: input true when they leave it with a subscription,
 * false when they leave it without one.
 */
class LogBoardingPassUseCase @Inject constructor(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : SuspendableUseCase<Boolean, Unit>() {

    override suspend fun run(input: Boolean): Either<UseCaseParams, Unit> =
        sendCustomEventAnalyticsUseCase.run(BoardingPassEvent(input))

    private class BoardingPassEvent(wasPurchased: Boolean) : AnalyticsEvent {
        override val eventName: String =
            if (wasPurchased) "onboarding_boarding_pass" else "onboarding_boarding_pass_free"
        override val params: Map<String, String> = emptyMap()
    }
}
