/*
 * Backs the skin type onboarding step. On creation it reads the stored skin type and publishes
 * four radio choices with that type checked. When a choice is confirmed it stores the chosen type,
 * moves to the focus choice screen and rebuilds the list. Each choice carries its SkinType's value
 * as the external id, which the fragment sends back wrapped in UserSkinType; paramValue and
 * onChoose both turn that value back into a SkinType.
 */
package face.yoga.skincare.app.onboarding.choose.skin

import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.onboarding.mapper.UserSkinTypeMapper
import face.yoga.skincare.app.onboarding.choose.ListChooseView
import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.app.onboarding.models.UserSkinType
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetUserSkinTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserSkinTypeUseCase
import util2.EnumLookup as OnboardingChoiceValues
import kotlinx.coroutines.launch
import javax.inject.Inject

class SkinTypeOnboardingAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val getUserSkinTypeUseCase: GetUserSkinTypeUseCase,
    private val setUserSkinTypeUseCase: SetUserSkinTypeUseCase,
    private val userSkinTypeMapper: UserSkinTypeMapper
) : SkinTypeOnboardingViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    logOpenOnboardingEventUseCase = logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase = logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase = performHapticFeedbackUseCase
) {
    private val stepsCount: Int = 4
    private val skinTypeParamSelection = ParamSelection.PARAM_SELECTION_SKIN_TYPE
    /**
     * This order is the display order, because buildChoices maps into an insertion-ordered set, so
     * NORMAL comes first and DRY last.
     */
    private val skinTypes: List<SkinType> = listOf(
        SkinType.NORMAL,
        SkinType.COMBINATION,
        SkinType.OILY,
        SkinType.DRY
    )


    /**
     * Starts loading the saved skin type as soon as the view model is created, so items gets
     * filled without the fragment asking.
     */
    init {
        handleUserSkin()
    }

    /**
     * Only the entry equal to selectedSkin is checked. For example, a stored OILY gives four
     * models with only the third one checked, and a selectedSkin outside skinTypes leaves none
     * checked.
     */
    private fun buildChoices(selectedSkin: SkinType): Set<ListChooseView.ChooseRadioButtonModel> {
        val choices =  skinTypes.mapTo(mutableSetOf()) { skin ->
            ListChooseView.ChooseRadioButtonModel(
                externalId = skin.value,
                isChecked = skin == selectedSkin,
                title = userSkinTypeMapper.map(skin)
            )
        }
        return choices
    }

    // Loads the stored skin type and publishes the choice list with it marked as selected.
    private fun handleUserSkin() {
        // items is written only inside the handleResult callback, so the list is published only
        // when that callback runs with the loaded skin type.
        viewModelScope.launch {
            val result = getUserSkinTypeUseCase.run()
            result.handleResult { skinType ->
                val choices = buildChoices(skinType)
                items.value = choices
            }
        }
    }

    override fun getScreenType(): OnboardingScreenType =
        OnboardingScreenType.SKIN_TYPE_ONBOARDING

    override val paramStepIndex: Int
        get() = stepsCount

    override val paramSelection: ParamSelection
        get() = skinTypeParamSelection

    /**
     * The cast throws if model is not a UserSkinType, so callers must pass a UserSkinType.
     */
    override fun paramValue(model: OnboardingModel): String {
        // The value must be a SkinType value, which holds because the fragment builds UserSkinType
        // from the selected item's external id; its description becomes the reported parameter
        // string.
        val skin = OnboardingChoiceValues.fromValue<SkinType>(
            (model as UserSkinType).value
        )
        return skin.description
    }

    override fun onChoose(model: OnboardingModel?) {
        super.onChoose(model)
        // A single coroutine keeps the steps in order: the chosen type is saved first, then
        // FOCUS_CHOOSE is pushed, then handleUserSkin reloads the choices from storage. A null
        // model skips only the save, so navigation and the reload still happen.
        viewModelScope.launch {
            model?.let {
                val skin = OnboardingChoiceValues.fromValue<SkinType>(
                    (model as UserSkinType).value
                )
                setUserSkinTypeUseCase.run(skin)
            }
            pushScreen(OnboardingScreenType.FOCUS_CHOOSE)
            handleUserSkin()
        }
    }

    private companion object
}
