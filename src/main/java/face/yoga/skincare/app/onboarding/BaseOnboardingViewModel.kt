/*
 * Base for onboarding step view models that logs an open event when the observed lifecycle starts
 * and a close event when the user makes a choice. Subclasses supply the step index, the selection
 * kind and how a chosen model turns into the logged string. The open event depends on this object
 * being added as a lifecycle observer, since only the ON_START annotation triggers it. Both events
 * are launched in viewModelScope, so pending logging is cancelled with the view model.
 */
package face.yoga.skincare.app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.onboarding.models.OnboardingModel
import face.yoga.skincare.domain.logger.events.onboarding.CloseOnboardingEvent
import face.yoga.skincare.domain.logger.events.onboarding.ParamSelection
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

import kotlinx.coroutines.launch

/**
 * helps to send event on open and close onboarding screen
 * */
abstract class BaseOnboardingViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    private val logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
), LifecycleObserver {

    /**
     * Fires on every ON_START of the observed owner, so coming back to the step logs another open
     * event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendOpenOnboardingEvent() {
        viewModelScope.launch {
            logOpenOnboardingEventUseCase.execute(stepIndex = paramStepIndex)
        }
    }

    abstract val paramStepIndex: Int

    abstract val paramSelection: ParamSelection

    /**
     * Maps the chosen model to the value sent in the close event; returning null sends no value.
     */
    abstract fun paramValue(model: OnboardingModel): String?

    open fun onChoose(model: OnboardingModel? = null) {
        performHapticFeedbackUseCase.execute(HapticEffect.LIGHT)
        // Haptic feedback comes first, then the close event; with no model passed, the logged
        // value is null.
        sendCloseOnboardingEvent(paramValue = model?.paramValue)
    }

    /**
     * Lets the close event read a model's value through the subclass's paramValue without naming
     * the subclass.
     */
    private val OnboardingModel.paramValue: String?
        get() = paramValue(this)

    private fun sendCloseOnboardingEvent(paramValue: String?) {
        // Steps marked PARAM_SELECTION_NO_NEED_SEND skip the close event entirely, although the
        // haptic feedback in onChoose still plays.
        if (paramSelection != ParamSelection.PARAM_SELECTION_NO_NEED_SEND) {
            viewModelScope.launch {
                logCloseOnboardingEventUseCase.run(
                    input = CloseOnboardingEvent(
                        stepIndex = paramStepIndex,
                        selection = paramSelection,
                        value = paramValue
                    )
                )
            }
        }
    }

}
