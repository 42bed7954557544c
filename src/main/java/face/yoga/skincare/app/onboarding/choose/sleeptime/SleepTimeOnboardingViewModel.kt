/*
 * Declares the sleep-time step as an abstract ChooseViewModel, handing every collaborator to the
 * parent unchanged. Fragments ask for this abstract type, and the nested factory gets the concrete
 * instance from an injected Provider, so whichever binding satisfies that Provider decides the
 * subclass.
 */
package face.yoga.skincare.app.onboarding.choose.sleeptime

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
import javax.inject.Inject
import javax.inject.Provider

abstract class SleepTimeOnboardingViewModel(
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
     * ViewModelProvider calls create only when its store holds no instance for the key, so the
     * Provider is consulted once per owner rather than on every viewModels lookup.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<SleepTimeOnboardingViewModel>
    ) : ViewModelProvider.Factory {

        /**
         * Built once per factory and reused for every create call.
         */
        private val factory = ProviderFactory<SleepTimeOnboardingViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return factory.create(modelClass)
        }
    }
}
