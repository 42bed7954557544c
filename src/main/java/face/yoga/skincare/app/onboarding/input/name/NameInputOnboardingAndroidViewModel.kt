/*
 * Concrete view model for the name step. At creation and after each choice it reads the stored
 * user name and publishes it to userNameLiveData, showing the placeholder replacement in place of
 * the placeholder name. A choice first runs the base handling, then in one viewModelScope
 * coroutine it saves the name, pushes the age input screen and reloads the name, so these three
 * steps run in that order.
 */
package face.yoga.skincare.app.onboarding.input.name

import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.app.onboarding.models.UserName
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetUserNameUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserNameUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject
import shared.utils.text.string.extensions.placeholderName
import shared.utils.text.string.extensions.placeholderReplacement

class NameInputOnboardingAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val setUserNameUseCase: SetUserNameUseCase,
) : NameInputOnboardingViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase,
) {

    /**
     * Step index this screen hands to the base class; the fragment declares 10 total steps.
     */
    override val paramStepIndex: Int = 9

    override fun getScreenType(): OnboardingScreenType =
        OnboardingScreenType.NAME_INPUT_ONBOARDING

    override val paramSelection = ParamSelection.PARAM_SELECTION_NAME

    init {
        // Prefills the input with any saved name as soon as the view model is built.
        handleUserName()
    }

    override fun onChoose(model: OnboardingModel?) {
        super.onChoose(model)
        viewModelScope.launch {
            // The nullable cast lets a null model through, and the save is then skipped; a model
            // of any other type throws ClassCastException here.
            val userName = model as UserName?
            if (userName != null) {
                setUserNameUseCase.run(userName.name)
            }
            // Navigation happens whether or not a name was saved, for example when the model is
            // null.
            pushScreen(OnboardingScreenType.AGE_INPUT_ONBOARDING)
            // Reloading after the save pushes the stored value back to the fragment's field.
            handleUserName()
        }
    }

    private fun handleUserName() {
        viewModelScope.launch {
            // Runs in its own coroutine, so userNameLiveData is set after init or onChoose has
            // already returned.
            val result = getUserNameUseCase.execute()
            handleResult(result) { userName ->
                // A stored placeholder name is shown as its replacement
                userNameLiveData.value = if (userName == String.placeholderName()) {
                    String.placeholderReplacement()
                } else {
                    userName
                }
            }
        }
    }

    /**
     * A non-UserName model throws on the cast.
     */
    override fun paramValue(model: OnboardingModel): String = (model as UserName).name
}
