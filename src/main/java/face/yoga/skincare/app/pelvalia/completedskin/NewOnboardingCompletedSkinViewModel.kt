/*
 * Backs the completed-skin progress step by passing its use cases and config repository to the
 * base onboarding view model. It supplies a fixed flow name and screen type. On continue it calls
 * onAnswer() and then pushes the duration screen. A nested factory builds instances through an
 * injected Provider.
 */
package face.yoga.skincare.app.pelvalia.completedskin

import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository

/**
 * The popScreenUseCase parameter has the aliased type PopAllScreensUseCase. Its arguments reach
 * the base constructor in a different order than declared here, with the config repository placed
 * ahead of the analytics use case.
 */
class NewOnboardingCompletedSkinViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase,
) {

    override val flowName: String get() = "progress_screen_2"

    override fun getScreenType(): NewOnboardingScreenType =
        NewOnboardingScreenType.NEW_OB_COMPLETED_SKIN

    fun goToDuration() {
        // onAnswer() runs before pushScreen(), so the base class handles this step's answer before
        // NEW_OB_DURATION is pushed.
        onAnswer()
        pushScreen(NewOnboardingScreenType.NEW_OB_DURATION)
    }

    /**
     * Delegates ViewModelProvider.Factory to BaseViewModelFactory around the injected Provider, so
     * creating a view model goes through the provider. The fragment's viewModels delegate uses
     * this factory.
     */
    class OnboardingViewModelFactory @Inject constructor(
        provider: Provider<NewOnboardingCompletedSkinViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
