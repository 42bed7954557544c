/*
 * Supplies the view model for the completed-goal onboarding step. It passes its navigation,
 * screen-result, analytics and config dependencies unchanged to the shared onboarding base class,
 * and adds only a screen type, a flow name and one navigation action. The fragment calls
 * navigateToNextScreen, which runs the base class's suspend answer step and then pushes the next
 * screen inside viewModelScope, so the work is cancelled if the view model is cleared. The nested
 * factory lets injection hand out instances through a Provider.
 */
package face.yoga.skincare.app.pelvalia.completedgoal

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository

class CompletedGoalViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository
) : NewOnboardingBaseViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    settingsRepository = settingsRepository,
    sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase
) {
    /**
     * A fixed value read by the base class through this override.
     */
    override val flowName: String
        get() = "progress_screen_1"
    /**
     * Identifies this step to the base class as the completed-goal screen.
     */
    override fun getScreenType(): NewOnboardingScreenType =
        NewOnboardingScreenType.NEW_OB_COMPLETED_GOAL

    /**
     * The answer is sent and the page advanced before the push, and the next screen is always skin
     * type, fixed here rather than chosen at runtime.
     */
    fun navigateToNextScreen() {
        // Both calls share one coroutine, so the push waits for onAnswerSuspend to return, and an
        // exception from it skips the push.
        viewModelScope.launch {
            onAnswerSuspend()
            pushScreen(NewOnboardingScreenType.NEW_OB_SKIN_TYPE)
        }
    }

    /**
     * Every Factory method is delegated to a BaseViewModelFactory built from the injected Provider
     * of this view model.
     */
    class CompletedGoalViewModelFactory @Inject constructor(
        provider: Provider<CompletedGoalViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

}
