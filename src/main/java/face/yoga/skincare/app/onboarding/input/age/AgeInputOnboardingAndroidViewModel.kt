/*
 * Backs the onboarding age question. On creation it loads the stored age and publishes it as text
 * for the input field. When the user submits, it saves the parsed age, moves on to the
 * plan-creation screen and reloads the stored value. The navigation, logging and haptic use cases
 * are passed up to the base class, while the two age use cases stay here.
 */
package face.yoga.skincare.app.onboarding.input.age

import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.app.onboarding.models.UserAge
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetUserAgeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserAgeUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class AgeInputOnboardingAndroidViewModel @Inject constructor(
        popScreenUseCase: PopScreenUseCase,
        pushScreenUseCase: PushScreenUseCase,
        observeScreenResultUseCase: ObserveScreenResultUseCase,
        logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
        logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
        performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
        private val getUserAgeUseCase: GetUserAgeUseCase,
        private val setUserAgeUseCase: SetUserAgeUseCase
) : AgeInputOnboardingViewModel(
        popScreenUseCase,
        pushScreenUseCase,
        observeScreenResultUseCase,
        logOpenOnboardingEventUseCase,
        logCloseOnboardingEventUseCase,
        performHapticFeedbackUseCase
) {

    override fun getScreenType(): OnboardingScreenType =
        OnboardingScreenType.AGE_INPUT_ONBOARDING

    override val paramSelection: ParamSelection
        get() = ParamSelection.PARAM_SELECTION_AGE

    override val paramStepIndex: Int = 10

    /**
     * Runs once per view model instance, so the stored age reaches ageText as soon as the view
     * model exists.
     */
    init {
        handleUserAge()
    }

    private fun handleUserAge() {
        viewModelScope.launch {
            // The lambda receives the loaded age, and 0 is shown as an empty field: a stored 0
            // shows nothing, while 27 shows "27".
            handleResult(getUserAgeUseCase.run()) { age ->
                ageText.value = if (age == 0) "" else age.toString()
            }
        }
    }

    /**
     * Casts without checking, so any model other than UserAge throws ClassCastException; the
     * result is the raw text the user entered.
     */
    override fun paramValue(model: OnboardingModel): String {
        return (model as UserAge).age
    }

    override fun onChoose(model: OnboardingModel?) {
        // The base handling runs first and synchronously, before the save and navigation launched
        // below.
        super.onChoose(model)
        viewModelScope.launch {
            // Skipped when model is null; otherwise the text must parse as an Int, or toInt()
            // throws NumberFormatException inside this coroutine.
            model?.let { setUserAgeUseCase.execute((model as UserAge).age.toInt()) }
            // Runs only after execute has returned, and the reload on the next line then
            // republishes whatever is stored.
            navigateTo(OnboardingScreenType.CREATING_PLAN)
            handleUserAge()
        }
    }

    private companion object {
    }
}
