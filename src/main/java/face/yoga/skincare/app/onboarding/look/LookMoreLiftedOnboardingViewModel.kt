/*
 * Declares the abstract view model for the look-more-lifted step. It adds nothing to
 * BaseOnboardingViewModel except passing its six use cases through, plus a factory. The factory
 * gets a Provider of this abstract type, so the dependency graph has to supply a concrete subclass
 * for it, such as LookMoreLiftedOnboardingAndroidViewModel. The fragment hands this factory to
 * viewModels, which calls create when the view model is first needed.
 */
package face.yoga.skincare.app.onboarding.look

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

abstract class LookMoreLiftedOnboardingViewModel(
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
  logCloseOnboardingEventUseCase,
  performHapticFeedbackUseCase
) {

    /**
     * The injected Provider lets the factory ask for a fresh graph-built instance each time create
     * is called.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<LookMoreLiftedOnboardingViewModel>
    ) : ViewModelProvider.Factory {

        /**
         * The wrapper is built once per factory and reused for every create call.
         */
        private val providerFactory = ProviderFactory(provider)

        /**
         * Passes the requested class straight to ProviderFactory. This method does not check
         * modelClass itself.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            providerFactory.create(modelClass)
    }

}
