/*
 * Shared view model for single-choice onboarding screens. It passes all navigation, logging and
 * haptic use cases to the onboarding base class. It adds a LiveData of button models for the
 * fragment to observe, and a light haptic effect for the fragment to call on each check change.
 * Subclasses fill items.
 */
package face.yoga.skincare.app.onboarding.choose

import androidx.lifecycle.MutableLiveData
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogCloseOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

abstract class ChooseViewModel(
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
     * The constructor parameter is not a property, so it is copied into a field here for use
     * outside initialisation.
     */
    private val hapticFeedbackUseCase = performHapticFeedbackUseCase

    /**
     * Set of selectable choices to be rendered to the user.
     */
    val items = MutableLiveData<Set<ListChooseView.ChooseRadioButtonModel>>()

    /**
     * Always uses the light effect, whatever option was picked.
     */
    fun performHapticFeedback() {
        hapticFeedbackUseCase.perform(HapticEffect.LIGHT)
    }
}
