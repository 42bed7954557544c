/*
 * Declares the abstract view model behind the focus onboarding step and forwards its navigation,
 * logging and haptic use cases to BaseOnboardingViewModel. The pop use case is
 * PopAllScreensUseCase under an import alias. It exposes models so the fragment can preselect face
 * parts, and leaves onSelectionChanged to subclasses. Instances are built through the nested
 * Factory, which hands creation to ProviderFactory over an injected Provider.
 */
package face.yoga.skincare.app.onboarding.choose.focus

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
import javax.inject.Provider

abstract class FocusChooseOnboardingViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase
) : BaseOnboardingViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase
    , performHapticFeedbackUseCase) {

    /**
     * Observed by the fragment, which passes each emitted list to FocusOnChooseView.selectModels.
     */
    val models = MutableLiveData<List<FocusOnChooseModel>>()

    class Factory(provider: Provider<FocusChooseOnboardingViewModel>) : ViewModelProvider.Factory {

        private val delegate: ProviderFactory<FocusChooseOnboardingViewModel> =
            ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = delegate.create(modelClass)
    }

    /**
     * Called through the view's listener on every button tap, before that tap's toggle is applied.
     */
    abstract fun onSelectionChanged()


}
