/*
 * Abstract view model for the name step that passes its six use cases straight to the input
 * onboarding base and adds userNameLiveData for the fragment to observe. Subclasses fill that
 * LiveData. The nested factory lets the fragment get an injected instance through the standard
 * ViewModelProvider path.
 */
package face.yoga.skincare.app.onboarding.input.name

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.onboarding.input.BaseInputOnboardingViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

abstract class NameInputOnboardingViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
) : BaseInputOnboardingViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase,
) {
    /**
     * Has no initial value, so observers get nothing until a subclass first sets it.
     */
    val userNameLiveData = MutableLiveData<String>()

    class ViewModelFactory(
        provider: Provider<NameInputOnboardingViewModel>,
    ) : ViewModelProvider.Factory {
        private val viewModelProvider = ProviderFactory<NameInputOnboardingViewModel>(provider)
        // Hands creation to ProviderFactory, which wraps the injected provider of the abstract
        // type.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.create(modelClass)
    }
}
