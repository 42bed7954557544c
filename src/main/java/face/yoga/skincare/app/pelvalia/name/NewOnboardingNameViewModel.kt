/*
 * Handles the name step of onboarding. In viewModelScope, a submitted name is saved to the
 * profile, recorded as this step's answer, and then the age screen is pushed. getScreenType and
 * flowName identify the step to the base view model. The nested factory lets the fragment's
 * viewModels delegate obtain an injected instance.
 */
package face.yoga.skincare.app.pelvalia.name

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import repository.ConfigRepository
import repository.ProfileRepository
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class NewOnboardingNameViewModel @Inject constructor(
  popScreenUseCase: PopAllScreensUseCase,
  pushScreenUseCase: PushScreenUseCase,
  observeScreenResultUseCase: ObserveScreenResultUseCase,
  sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
  settingsRepository: ConfigRepository,
  private val profileRepository: ProfileRepository,
) : NewOnboardingBaseViewModel(
  popScreenUseCase = popScreenUseCase,
  pushScreenUseCase = pushScreenUseCase,
  observeScreenResultUseCase = observeScreenResultUseCase,
  settingsRepository = settingsRepository,
  sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase,
) {
  /**
   * Marks this view model as the name screen for the base class.
   */
  override fun getScreenType(): NewOnboardingScreenType =
    NewOnboardingScreenType.NEW_OB_NAME
  override val flowName: String
    get() = "name"

  fun onNameChanged(name: String?) {
    viewModelScope.launch {
      // A null name skips the profile write, the answer and the navigation alike.
      if (name != null) {
        // These steps run one after another in the coroutine: the profile is updated before the
        // answer is recorded and the age screen is pushed.
        profileRepository.updateProfile { it.copy(name = name) }
        onAnswer(answers = listOf(name))
        pushScreen(NewOnboardingScreenType.NEW_OB_AGE)
      }
    }
  }

  /**
   * Delegates to BaseViewModelFactory with the injected Provider, so each instance is built
   * through dependency injection.
   */
  class NewOnboardingNameViewModelFactory @Inject constructor(
    provider: Provider<NewOnboardingNameViewModel>,
  ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
