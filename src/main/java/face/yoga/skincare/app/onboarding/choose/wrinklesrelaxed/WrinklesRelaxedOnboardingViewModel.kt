/*
 * Declares the abstract type that the fragment depends on and passes every constructor argument
 * unchanged to ChooseViewModel. Its Factory lets ViewModelProvider create whichever concrete
 * subclass the injected Provider yields.
 */
package face.yoga.skincare.app.onboarding.choose.wrinklesrelaxed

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

abstract class WrinklesRelaxedOnboardingViewModel(
  popScreenUseCase: PopScreenUseCase,
  pushScreenUseCase: PushScreenUseCase,
  observeScreenResultUseCase: ObserveScreenResultUseCase,
  logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
  logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
  performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
) : ChooseViewModel(
  popScreenUseCase,
  pushScreenUseCase,
  observeScreenResultUseCase,
  logOpenOnboardingEventUseCase,
  logCloseOnboardingEventUseCase,
  performHapticFeedbackUseCase,
) {
  /**
   * All ViewModelProvider.Factory calls are delegated to a ProviderFactory that wraps the given
   * Provider.
   */
  class Factory(provider: Provider<WrinklesRelaxedOnboardingViewModel>) :
    ViewModelProvider.Factory by ProviderFactory(provider)
}
