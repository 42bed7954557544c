/*
 * Declares the view model type for the look-younger onboarding step. It has no members of its own,
 * so all behaviour comes from BaseOnboardingViewModel, which receives the six use cases by name.
 * The class is abstract, so instances come from the Provider given to Factory. The
 * popScreenUseCase parameter is typed through an import alias of PopAllScreensUseCase.
 */
package face.yoga.skincare.app.onboarding.look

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

abstract class LookYoungerOnboardingViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase
) : BaseOnboardingViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    logOpenOnboardingEventUseCase = logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase = logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase = performHapticFeedbackUseCase
) {

    /**
     * The fragment's viewModels block uses this factory. It implements ViewModelProvider.Factory
     * by delegating to a ProviderFactory that wraps the provider.
     */
    class Factory(
        provider: Provider<LookYoungerOnboardingViewModel>,
    ) : ViewModelProvider.Factory by ProviderFactory(provider)
}
