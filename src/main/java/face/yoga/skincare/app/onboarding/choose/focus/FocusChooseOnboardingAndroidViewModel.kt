/*
 * View model for the onboarding step where the user picks face areas to focus on. On a choice it
 * saves the chosen parts, asks for the smile-wrinkles onboarding screen, and then reloads the
 * saved parts into models. It also provides the selection parameters used for logging. paramValue
 * turns a model's ids into a comma-separated list of part descriptions. Each selection change
 * plays a light haptic effect.
 */
package face.yoga.skincare.app.onboarding.choose.focus

import androidx.lifecycle.viewModelScope
import util2.EnumLookup
import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.app.onboarding.models.UserFaceParts
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetUserFacePartsAreaUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserFacePartsAreaUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class FocusChooseOnboardingAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val getUserFacePartsAreaUseCase: GetUserFacePartsAreaUseCase,
    private val setUserFacePartsAreaUseCase: SetUserFacePartsAreaUseCase
) : FocusChooseOnboardingViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase
) {

    private val hapticFeedbackUseCase = performHapticFeedbackUseCase

    /**
     * Fixed at 5, and only exposed through paramStepIndex.
     */
    private val maxSelection = 5

    override val paramSelection = ParamSelection.PARAM_SELECTION_AREAS

    // Reloads the stored face parts and shows them as the chosen models.
    private fun handleFaceParts() {
        // The result is applied only on success; on failure models keeps its previous value. Each
        // stored part is looked up by its value as a FocusOnChooseModel.
        viewModelScope.launch {
            getUserFacePartsAreaUseCase.run().onSuccess { parts ->
                models.value = parts.map { EnumLookup.fromValue<FocusOnChooseModel>(it.value) }
            }
        }
    }

    override fun onSelectionChanged() {
        hapticFeedbackUseCase.perform(HapticEffect.LIGHT)
    }

    override fun getScreenType() = OnboardingScreenType.FOCUS_CHOOSE

    /**
     * Returns maxSelection, so the step index reported is always 5.
     */
    override val paramStepIndex: Int get() = maxSelection

    /**
     * Empty ids give null, not an empty string. Ids for two parts give their
     * descriptions as "A, B". A model of another type throws on the cast.
     */
    override fun paramValue(model: OnboardingModel) =
        (model as UserFaceParts?)?.ids
            ?.map { EnumLookup.fromValue<FacePart>(it) }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(", ") {
                it.description
            }

    /**
     * The base class handles the choice first. Saving, navigation and the reload then run in a
     * coroutine, one after another. A null model skips saving but still navigates.
     */
    override fun onChoose(model: OnboardingModel?) {
        super.onChoose(model)

        viewModelScope.launch {
            if (model != null) {
                // A model of any type other than UserFaceParts throws on this cast. toSet drops
                // repeated ids, so ids [a, a, b] are saved as two parts.
                setUserFacePartsAreaUseCase.run(
                    (model as UserFaceParts).ids.map { EnumLookup.fromValue<FacePart>(it) }.toSet()
                )
            }
            navigateTo(OnboardingScreenType.WRINKLES_SMILE_ONBOARDING)
            // This starts its own coroutine, so models updates only after the navigation request
            // has been made.
            handleFaceParts()
        }
    }

    private companion object
}
