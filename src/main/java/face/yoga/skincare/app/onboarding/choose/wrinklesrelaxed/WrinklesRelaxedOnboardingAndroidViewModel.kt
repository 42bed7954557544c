/*
 * Supplies the wrinkles-when-relaxed onboarding question: it turns a fixed list of
 * WrinklesWhenRelaxed entries into radio button models and publishes them to items as soon as it
 * is created. Each option uses the entry's value as its external id and a mapper-produced title.
 * When the user chooses, the base handling runs first, then the screen navigates to the sleep time
 * step and republishes fresh, unchecked options. paramValue reverses the mapping, turning a chosen
 * model back into its entry's description.
 */
package face.yoga.skincare.app.onboarding.choose.wrinklesrelaxed

import androidx.lifecycle.viewModelScope
import util2.EnumLookup
import face.yoga.skincare.app.onboarding.choose.ListChooseView
import face.yoga.skincare.app.onboarding.mapper.UserWrinklesWhenRelaxedMapper
import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.app.onboarding.models.UserWrinklesWhenRelaxed
import face.yoga.skincare.domain.entity.userinfo.WrinklesWhenRelaxed
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch
import java.util.LinkedHashSet
import javax.inject.Inject

class WrinklesRelaxedOnboardingAndroidViewModel @Inject constructor(
  popScreenUseCase: PopScreenUseCase,
  pushScreenUseCase: PushScreenUseCase,
  observeScreenResultUseCase: ObserveScreenResultUseCase,
  logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
  logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
  performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
  private val userWrinklesWhenRelaxedMapper: UserWrinklesWhenRelaxedMapper
) : WrinklesRelaxedOnboardingViewModel(
  popScreenUseCase,
  pushScreenUseCase,
  observeScreenResultUseCase,
  logOpenOnboardingEventUseCase,
  logCloseOnboardingEventUseCase,
  performHapticFeedbackUseCase
) {
  override fun getScreenType() = OnboardingScreenType.WRINKLES_RELAXED_ONBOARDING
  override val paramStepIndex = 7
  override val paramSelection = ParamSelection.PARAM_SELECTION_ANSWERS

  /**
   * The order of this list is the order of the radio buttons, because buildOptions copies it into
   * an insertion-ordered LinkedHashSet.
   */
  private val wrinklesOptions = listOf(
    WrinklesWhenRelaxed.NO,
    WrinklesWhenRelaxed.ONLY_EYES_AREA,
    WrinklesWhenRelaxed.YES
  )

  /**
   * Initializers and init blocks run in declaration order, so this block must stay below
   * wrinklesOptions; placed above it, updateOptions would see an uninitialized list.
   */
  init {
    updateOptions()
  }

  /**
   * Only a UserWrinklesWhenRelaxed model is accepted; any other OnboardingModel makes the cast
   * throw ClassCastException.
   */
  override fun paramValue(model: OnboardingModel): String {
    return EnumLookup.find<WrinklesWhenRelaxed>((model as UserWrinklesWhenRelaxed).value)
      .description
  }

  override fun onChoose(model: OnboardingModel?) {
    super.onChoose(model)
    viewModelScope.launch {
      navigateTo(
        screen = OnboardingScreenType.SLEEP_TIME_ONBOARDING
      )
      // Runs after navigateTo returns, replacing items with new models that all have isChecked
      // false, so the list no longer shows the previous pick.
      updateOptions()
    }
  }

  private fun updateOptions() {
    items.value = buildOptions()
  }

  /**
   * Rebuilt from scratch on every call, so no checked state from an earlier selection is carried
   * over.
   */
  private fun buildOptions(): LinkedHashSet<ListChooseView.ChooseRadioButtonModel> {
    val list = LinkedHashSet<ListChooseView.ChooseRadioButtonModel>()
    wrinklesOptions.forEach {
      list += ListChooseView.ChooseRadioButtonModel(
        externalId = it.value,
        isChecked = false,
        title = userWrinklesWhenRelaxedMapper.map(it)
      )
    }

    return list
  }

  private companion object
}
