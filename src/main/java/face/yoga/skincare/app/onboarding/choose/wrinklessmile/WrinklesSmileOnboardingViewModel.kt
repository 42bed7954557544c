/*
 * Sets the shared constructor contract for the wrinkles-when-smiling screen, passing the
 * navigation, result-observing, logging and haptic dependencies straight to ChooseViewModel. It
 * also holds the factory that the fragment's viewModels delegate uses to obtain an instance.
 */
package face.yoga.skincare.app.onboarding.choose.wrinklessmile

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

abstract class WrinklesSmileOnboardingViewModel constructor(
     popScreenUseCase: PopScreenUseCase,
     pushScreenUseCase: PushScreenUseCase,
     observeScreenResultUseCase: ObserveScreenResultUseCase,
     logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
     logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
     performHapticFeedbackUseCase: PerformHapticFeedbackUseCase
) : ChooseViewModel(
     popScreenUseCase,
     pushScreenUseCase,
     observeScreenResultUseCase,
     logOpenOnboardingEventUseCase,
     logCloseOnboardingEventUseCase,
     performHapticFeedbackUseCase
) {

    /**
     * Wraps a Provider of the abstract type, so the concrete instance depends on whichever binding
     * is supplied. Every create call is delegated to ProviderFactory.
     */
    class ViewModelFactory(
        provider: Provider<WrinklesSmileOnboardingViewModel>
    ) : ViewModelProvider.Factory {

        private val factory = ProviderFactory(provider)

        /**
         * The suppression covers returning the provider-backed instance as the caller's requested
         * type T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
    }

}
