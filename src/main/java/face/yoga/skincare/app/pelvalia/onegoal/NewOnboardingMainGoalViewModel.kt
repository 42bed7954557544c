/*
 * Handles a main-goal choice in one coroutine: it sends the answer, stores the goal in the
 * profile, then pushes the areas screen. Back presses run no code on this screen, and the factory
 * builds instances through an injected Provider.
 */
package face.yoga.skincare.app.pelvalia.onegoal

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.ProfileRepository

class NewOnboardingMainGoalViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
    private val profileRepository: ProfileRepository,
) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase,
) {

    override val flowName: String get() = "one_goal"
    override fun getScreenType(): NewOnboardingScreenType = NewOnboardingScreenType.NEW_OB_MAIN_GOAL

    override fun handleBackPress() {
        // do nothing on main goal
    }

    fun selectGoal(goal: MainGoal) {
        // The steps run in order in viewModelScope; if onAnswer or updateProfile throws, or the
        // scope is cancelled, the later steps, including the push, do not run.
        viewModelScope.launch {
            // The answer is a one-element list, e.g. choosing TIGHTEN_SKIN sends
            // listOf(TIGHTEN_SKIN.description).
            onAnswer(listOf(goal.description))
            // copy keeps every other profile field and replaces only mainGoal.
            profileRepository.updateProfile { it.copy(mainGoal = goal) }
            pushScreen(NewOnboardingScreenType.NEW_OB_AREAS)
        }
    }

    /**
     * Delegates Factory to BaseViewModelFactory, so each creation takes an instance from the
     * injected Provider with its dependencies filled in.
     */
    class ViewModelFactory @Inject constructor(
        provider: javax.inject.Provider<NewOnboardingMainGoalViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
