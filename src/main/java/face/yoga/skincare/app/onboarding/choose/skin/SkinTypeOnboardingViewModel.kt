/*
 * Declares the abstract skin type step view model, which only passes its dependencies on to
 * ChooseViewModel, along with the factory the fragment hands to viewModels. The factory is built
 * from a Provider of this abstract type, so the fragment gets whichever implementation the
 * injector binds to that provider.
 */
package face.yoga.skincare.app.onboarding.choose.skin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.onboarding.choose.ChooseViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

abstract class SkinTypeOnboardingViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase
) : ChooseViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    logOpenOnboardingEventUseCase = logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase = logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase = performHapticFeedbackUseCase
) {
    class ViewModelFactory(provider: Provider<SkinTypeOnboardingViewModel>) :
        ViewModelProvider.Factory {

        /**
         * Every create call is delegated to this ProviderFactory wrapping the provider, so any
         * handling of modelClass is left to it.
         */
        private val viewModelProvider = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModelProvider.create(modelClass)
    }
}
