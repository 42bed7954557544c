/*
 * View model for the welcome step of onboarding, with actions to move on or to sign in. It extends
 * WelcomeOnboardingViewModel and passes the navigation, logging and haptic use cases up to it. It
 * supplies the screen type, step index 1 and a selection flag telling the base class that no
 * answer needs sending. On ON_START it records that onboarding was shown and logs the show event.
 * Choosing moves on to the look-younger screen, and continue opens email login.
 */
package face.yoga.skincare.app.onboarding.welcome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogShowOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.returnonboarding.HandleOnboardingShownUseCase

import kotlinx.coroutines.launch
import javax.inject.Inject

class WelcomeOnboardingAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val handleOnboardingShownUseCase: HandleOnboardingShownUseCase,
    private val logShowBordingUseCase: LogShowOnboardingEventUseCase,
) : WelcomeOnboardingViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase
) {
    override fun getScreenType(): OnboardingScreenType =
        OnboardingScreenType.WELCOME_ONBOARDING

    override val paramStepIndex: Int = 1

    override val paramSelection: ParamSelection
        get() = ParamSelection.PARAM_SELECTION_NO_NEED_SEND

    /**
     * Nothing calls this method directly. The OnLifecycleEvent annotation makes it run whenever an
     * observed lifecycle reaches ON_START, which can happen again each time the screen restarts.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logBoardingShow() {
        // Both calls run in order inside one coroutine in viewModelScope, so they are cancelled if
        // the view model is cleared first.
        viewModelScope.launch {
            handleOnboardingShownUseCase()
            logShowBordingUseCase()
        }
    }

    /**
     * The welcome has no answer to report.
     */
    override fun paramValue(model: OnboardingModel): String? = null

    fun onScreenShown() {
        // not required
    }

    override fun onChoose(model: OnboardingModel?) {
        super.onChoose(model)
        pushScreen(OnboardingScreenType.LOOK_YOUNGER_ONBOARDING)
    }

    override fun onContinueClicked() {
        // The ONBOARDING source marks the email login screen as opened from onboarding.
        val data = LoginSourceScreenData(source = AccountScreenSource.ONBOARDING)
        pushScreen(GeneralScreenType.LOGIN_EMAIL, data)
    }
}
