/*
 * Abstract welcome-screen view model that passes its navigation, result-observing,
 * onboarding-logging and haptic use cases to BaseOnboardingViewModel and adds one abstract
 * continue action for subclasses. The nested factory lets ViewModelProvider obtain the concrete
 * instance from an injected Provider instead of constructing it by reflection.
 */
package face.yoga.skincare.app.onboarding.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

abstract class WelcomeOnboardingViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
) : BaseOnboardingViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase
) {

    /**
     * Subclasses define what continuing from the welcome screen does; the base class provides only
     * the shared onboarding plumbing.
     */
    abstract fun onContinueClicked()

    class WelcomeViewModelFactory(
        provider: Provider<WelcomeOnboardingViewModel>
    ) : ViewModelProvider.Factory {

        // ProviderFactory wraps the injected provider once, so every create call goes through the
        // same wrapper.
        private val injectedProvider = ProviderFactory(provider)

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class is handed straight to ProviderFactory, which produces the T
            // returned to ViewModelProvider.
            return injectedProvider.create(modelClass)
        }
    }
}
