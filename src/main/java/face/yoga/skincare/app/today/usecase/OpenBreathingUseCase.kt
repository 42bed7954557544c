/*
 * Sends the user to the right breathing entry point, or to a promo if premium is not granted. It
 * first reads breathing availability, then the premium flag, and acts inside the premium result's
 * mapSuspend. Non-premium users get a promo that carries the availability flag, and nothing is
 * logged or pushed for them. Premium users are logged as having selected breathing, then sent to
 * the stories screen or to the headphones screen.
 */
package face.yoga.skincare.app.today.usecase

import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.logger.events.today.BreathingAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import navigation2.PushScreenAction
import app.injection.factory.GetUserPrefFlagUseCase
import promo.PromoPurchaseManager
import repository.BreathingRepository

class OpenBreathingUseCase @Inject constructor(
    private val breathingRepository: BreathingRepository,
    private val hasPremiumUseCase: GetUserPrefFlagUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pushScreen: PushScreenAction,
    private val promoPurchaseManager: PromoPurchaseManager,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // This is read before the premium check because both the promo branch and the navigation
        // branch need it.
        val isBreathingAvailable = breathingRepository.isBreathingAvailable().getBooleanOrFalse()

        hasPremiumUseCase.execute().mapSuspend { isPremium ->
            if (!isPremium) {
                promoPurchaseManager.openPromo(
                    PromoOpenContent.Breathing(isBreathingAvailable)
                )
                // This returns from the mapSuspend lambda only, so it skips the analytics event
                // and the navigation below.
                return@mapSuspend
            }

            sendCustomEventAnalyticsUseCase.run(
                BreathingAnalyticsEvent(BreathingAnalyticsEvent.Action.TODAY_BREATH_SELECTED)
            )

            // Only the available case gets a second event, HEADPHONES_SHOW, logged just before its
            // screen is pushed.
            if (!isBreathingAvailable) {
                pushScreen.pushScreen(GeneralScreenType.BREATHING_STORIES, null)
            } else {
                sendCustomEventAnalyticsUseCase.run(
                    BreathingAnalyticsEvent(BreathingAnalyticsEvent.Action.HEADPHONES_SHOW)
                )
                pushScreen.pushScreen(GeneralScreenType.BREATHING_HEADPHONES, null)
            }
        }
    }
}
