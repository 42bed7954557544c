/*
 * Sets up the look-more-lifted onboarding step on top of the shared onboarding view model. It
 * supplies the screen type, a step index of 3 and answer-type selection for logging, and turns the
 * chosen UserChoice into a lowercase answer string. When the user picks an answer, the inherited
 * onChoose handles the model first, and only then is the skin type screen pushed. The constructor
 * takes six use cases and passes them to the abstract parent unchanged.
 */
package face.yoga.skincare.app.onboarding.look

import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.app.onboarding.models.UserChoice
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import java.util.Locale
import javax.inject.Inject

class LookMoreLiftedOnboardingAndroidViewModel @Inject constructor(
  popScreenUseCase: PopScreenUseCase,
  pushScreenUseCase: PushScreenUseCase,
  observeScreenResultUseCase: ObserveScreenResultUseCase,
  logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
  logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
  performHapticFeedbackUseCase: PerformHapticFeedbackUseCase
) : LookMoreLiftedOnboardingViewModel(
  popScreenUseCase,
  pushScreenUseCase,
  observeScreenResultUseCase,
  logOpenOnboardingEventUseCase,
  logCloseOnboardingEventUseCase,
  performHapticFeedbackUseCase
) {
  /**
   * Must match the fragment's totalSteps, which is also 3.
   */
  override val paramStepIndex: Int = 3
  /**
   * This is the same screen type that LookYoungerOnboardingAndroidViewModel pushes after its own
   * choice, so this step follows that one in the flow.
   */
  override fun getScreenType() = OnboardingScreenType.LOOK_MORE_LIFTED_ONBOARDING
  override val paramSelection = ParamSelection.PARAM_SELECTION_ANSWERS
  /**
   * The model may be null here and is passed to super as it is. The cast in paramValue only
   * happens if the base class calls it.
   */
  override fun onChoose(model: OnboardingModel?) {
    super.onChoose(model)
    // The push runs only after super.onChoose returns, so the base handling of the answer comes
    // before navigation.
    pushScreen(OnboardingScreenType.SKIN_TYPE_ONBOARDING)
  }

  /**
   * Any model other than UserChoice throws ClassCastException. Locale.ROOT keeps the
   * logged value the same on every device locale, e.g. Choice.YES gives "yes".
   */
  override fun paramValue(model: OnboardingModel) = (model as UserChoice).answer.name.lowercase(Locale.ROOT)

  private companion object

}
