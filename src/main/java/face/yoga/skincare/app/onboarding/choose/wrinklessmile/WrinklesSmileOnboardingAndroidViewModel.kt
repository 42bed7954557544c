/*
 * Supplies the wrinkles-when-smiling onboarding question. On construction it builds three
 * unchecked radio choices from WrinklesWhenSmile values, labels each through the mapper, and
 * publishes them to the inherited items. When an answer is chosen, the base handling runs first,
 * then the wrinkles-relaxed screen is pushed and the choices are rebuilt unchecked. paramValue
 * turns a chosen UserWrinklesWhenSmile back into its enum description for the selection parameter.
 */
package face.yoga.skincare.app.onboarding.choose.wrinklessmile

import util2.EnumLookup
import face.yoga.skincare.app.onboarding.choose.ListChooseView
import face.yoga.skincare.app.onboarding.mapper.WrinklesWhenSmileMapper
import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.app.onboarding.models.UserWrinklesWhenSmile
import face.yoga.skincare.domain.entity.userinfo.WrinklesWhenSmile
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject

class WrinklesSmileOnboardingAndroidViewModel @Inject constructor(
     popScreenUseCase: PopScreenUseCase,
     pushScreenUseCase: PushScreenUseCase,
     observeScreenResultUseCase: ObserveScreenResultUseCase,
     logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
     logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
     performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
     private val wrinklesWhenSmileMapper: WrinklesWhenSmileMapper
) : WrinklesSmileOnboardingViewModel(
     popScreenUseCase,
     pushScreenUseCase,
     observeScreenResultUseCase,
     logOpenOnboardingEventUseCase,
     logCloseOnboardingEventUseCase,
     performHapticFeedbackUseCase
) {

    /**
     * The order of this list sets the display order, because mapTo into mutableSetOf keeps
     * insertion order.
     */
    private val smileOptions = listOf(
         WrinklesWhenSmile.NO,
         WrinklesWhenSmile.ONLY_EYES_AREA,
         WrinklesWhenSmile.YES
    )

    override val paramStepIndex: Int = 6

    override val paramSelection: ParamSelection
        get() = ParamSelection.PARAM_SELECTION_ANSWERS

    init {
        refreshChoices()
    }

    private fun buildChoices(): Set<ListChooseView.ChooseRadioButtonModel> {
        // Each choice uses the enum's value as its externalId and starts unchecked, so a freshly
        // built set has no selection.
        return smileOptions.mapTo(mutableSetOf()) { smile ->
            ListChooseView.ChooseRadioButtonModel(
                 externalId = smile.value,
                 isChecked = false,
                 title = wrinklesWhenSmileMapper.map(smile),
            )
        }
    }

    private fun refreshChoices() {
        val choices = buildChoices()
        items.value = choices
    }

    override fun getScreenType(): OnboardingScreenType =
        OnboardingScreenType.WRINKLES_SMILE_ONBOARDING

    override fun paramValue(model: OnboardingModel): String {
        // The cast throws ClassCastException for any other OnboardingModel type, so callers must
        // pass the model built from this screen's answer.
        val userWrinklesWhenSmile = model as UserWrinklesWhenSmile
        return EnumLookup.fromValue<WrinklesWhenSmile>(userWrinklesWhenSmile.value).description
    }

    override fun onChoose(model: OnboardingModel?) {
        // Base handling runs before navigation, and the refresh afterwards publishes an
        // all-unchecked set to items again, clearing whatever was checked before the push.
        super.onChoose(model)
        pushScreen(OnboardingScreenType.WRINKLES_RELAXED_ONBOARDING)
        refreshChoices()
    }

    private companion object
}
