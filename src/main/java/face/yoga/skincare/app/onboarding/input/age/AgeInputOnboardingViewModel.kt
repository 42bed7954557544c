/*
 * Declares the age screen's view model on top of the shared input view model. It owns the age text
 * that the concrete subclass fills and the fragment observes, and it nests the factory the
 * fragment receives by injection. The factory turns an injected Provider of this type into a
 * ViewModelProvider.Factory by handing every create call to ProviderFactory.
 */
package face.yoga.skincare.app.onboarding.input.age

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
import javax.inject.Inject
import javax.inject.Provider

abstract class AgeInputOnboardingViewModel(
        popScreenUseCase: PopScreenUseCase,
        pushScreenUseCase: PushScreenUseCase,
        observeScreenResultUseCase: ObserveScreenResultUseCase,
        logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
        logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
        performHapticFeedbackUseCase: PerformHapticFeedbackUseCase
) : BaseInputOnboardingViewModel(
        popScreenUseCase,
        pushScreenUseCase,
        observeScreenResultUseCase,
        logOpenOnboardingEventUseCase,
        logCloseOnboardingEventUseCase,
        performHapticFeedbackUseCase
) {
    /**
     * Starts with no value, so observers get nothing until the subclass sets the loaded age; an
     * empty string stands for a stored age of 0.
     */
    val ageText = MutableLiveData<String>()

    class AgeInputOnboardingViewModelFactory @Inject constructor(
            provider: Provider<AgeInputOnboardingViewModel>
    ) : ViewModelProvider.Factory {

        private val delegate = ProviderFactory<AgeInputOnboardingViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return delegate.create(modelClass)
        }
    }
}
