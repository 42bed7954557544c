/*
 * Defines the view model for the program-creation onboarding screen on top of
 * BaseOnboardingViewModel, passing its navigation, screen-result, logging and haptic use cases
 * straight to the base constructor. It exposes keyboardHiddenEvent, which the fragment observes in
 * order to hide the keyboard. It leaves onKeyboardDismissed abstract for a concrete subclass to
 * implement. Factory hands out instances from an injected Provider through ProviderFactory.
 */
package face.yoga.skincare.app.onboarding.program

import androidx.lifecycle.MutableLiveData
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
import javax.inject.Inject
import javax.inject.Provider

abstract class CreatingProgramOnboardingViewModel(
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
    performHapticFeedbackUseCase,
) {

    /**
     * Carries no data: the fragment treats each Unit value it observes as a signal to hide the
     * keyboard.
     */
    val keyboardHiddenEvent = MutableLiveData<Unit>()

    abstract fun onKeyboardDismissed()

    class Factory @Inject constructor(provider: Provider<CreatingProgramOnboardingViewModel>) :
        ViewModelProvider.Factory {
        private val viewModelFactory = ProviderFactory(provider)

        // Delegates to the ProviderFactory built around the injected Provider, and the fragment
        // passes this Factory to viewModels as its factoryProducer.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(modelClass)
    }
}
