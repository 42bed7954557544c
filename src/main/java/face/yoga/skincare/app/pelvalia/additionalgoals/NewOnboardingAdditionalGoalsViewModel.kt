/*
 * Tracks which additional goals the user has picked on an onboarding screen, publishes that choice
 * through LiveData, and on continue saves the chosen goals to the profile, reports them as the
 * answer and opens the next screen. One map holds a flag per goal. toggleGoal changes it and
 * republishes both the map and an any-selected flag. onContinueClicked reads the latest map.
 */
package face.yoga.skincare.app.pelvalia.additionalgoals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.ProfileRepository
import javax.inject.Inject
import javax.inject.Provider

class NewOnboardingAdditionalGoalsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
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

    private val analyticsName = "additional_goals"

    private val selectionLiveData = MutableLiveData<Map<AdditionalGoal, Boolean>>()
    private val anySelectedLiveData = MutableLiveData(false)

    /**
     * Holds a key for every enum entry, so lookups for any goal find a Boolean. associateWith
     * keeps enum declaration order.
     */
    private var selection = AdditionalGoal.entries.associateWith { false }.toMutableMap()

    init {
        // Matches anySelectedLiveData's initial false, since every flag starts false.
        selectionLiveData.value = selection
    }

    private fun updateAnySelected() {
        anySelectedLiveData.value = selection.any { it.value }
    }

    override val flowName: String get() = analyticsName

    override fun getScreenType() = NewOnboardingScreenType.NEW_OB_ADDITIONAL_GOALS

    fun getSelectionLiveData(): LiveData<Map<AdditionalGoal, Boolean>> = selectionLiveData
    fun getAnySelectedLiveData(): LiveData<Boolean> = anySelectedLiveData

    fun toggleGoal(goal: AdditionalGoal) {
        // Selecting NONE clears every other goal; selecting any other goal deselects NONE.
        if (goal == AdditionalGoal.NONE && selection[goal] == false) {
            // Worked case: NONE is false while two other goals are true. The map is rebuilt all
            // false, and the next step flips NONE to true, leaving NONE as the only selection. If
            // NONE is already true, this branch is skipped and the flip clears it.
            selection = AdditionalGoal.entries.associateWith { false }.toMutableMap()
        } else if (goal != AdditionalGoal.NONE) {
            selection.replace(AdditionalGoal.NONE, false)
        }
        // Inverts the flag for the tapped goal. replace only changes existing keys, and every goal
        // is present.
        selection.replace(goal, selection[goal] == false)
        updateAnySelected()
        // Often the same map instance, mutated in place. LiveData still notifies observers when
        // the same object is set again.
        selectionLiveData.value = selection
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            // Keeps enum order, because filtering the insertion-ordered map preserves it.
            val selectedGoals = selection
                .filter { entry -> entry.value }
                .map { entry -> entry.key }
            profileRepository.updateProfile { profile ->
                profile.copy(
                    additionalGoals = selectedGoals
                )
            }
            // Runs after updateProfile in the same coroutine. If that call throws, the answer and
            // the screen push are skipped.
            onAnswer(selectedGoals.map { it.description })
            pushScreen(NewOnboardingScreenType.NEW_OB_COMPLETED_GOAL)
        }
    }

    class ViewModelFactory @Inject constructor(
        provider: Provider<NewOnboardingAdditionalGoalsViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
