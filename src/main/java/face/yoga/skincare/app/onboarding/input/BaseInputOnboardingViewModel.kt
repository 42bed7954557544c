/*
 * Holds the flags the input onboarding screen observes: whether continue is enabled, whether the
 * soft keyboard should be open, and whether the continue button should sit above the keyboard.
 * keyboardVisible is driven by lifecycle callbacks once the screen registers this object as an
 * observer; the other two flags follow text and keyboard events. All updates go through postValue.
 */
package face.yoga.skincare.app.onboarding.input

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

abstract class BaseInputOnboardingViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase: LogCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase: PerformHapticFeedbackUseCase
) : BaseOnboardingViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    logOpenOnboardingEventUseCase,
    logCloseOnboardingEventUseCase,
    performHapticFeedbackUseCase
) {

    /**
     * These flags have no initial value, so observers receive nothing until the first post.
     */
    val selectionEnabled = MutableLiveData<Boolean>()
    val keyboardVisible = MutableLiveData<Boolean>()
    val continueVisible = MutableLiveData<Boolean>()

    /**
     * Pausing closes the keyboard and starting reopens it, so returning to the screen brings the
     * keyboard back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun hideInputKeyboard() {
        // postValue delivers later on the main thread, so several posts made before delivery
        // collapse to the last one.
        keyboardVisible.postValue(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun showInputKeyboard() {
        keyboardVisible.postValue(true)
    }

    fun hideContinueButton() {
        continueVisible.postValue(false)
    }

    fun showContinueButton() {
        continueVisible.postValue(true)
    }

    fun onInputTextChanged(text: String) {
        // At least two characters are required: "A" gives false, "Al" gives true, and empty text
        // gives false.
        selectionEnabled.postValue(text.length >= 2)
    }

    private companion object
}
