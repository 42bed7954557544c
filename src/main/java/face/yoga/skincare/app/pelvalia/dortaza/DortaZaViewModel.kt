/*
 * Holds the checked state of every bad-habit option on an onboarding screen and publishes it to
 * the view. Each toggle edits selectedHabits, recomputes whether anything is checked, then
 * republishes the map. Picking NONE clears every other option, and picking any other option clears
 * NONE. Submitting sends the descriptions of the checked habits as the answer, then pushes the
 * next onboarding screen.
 */
package face.yoga.skincare.app.pelvalia.dortaza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository

class DortaZaViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository
) : NewOnboardingBaseViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase, settingsRepository, sendCustomEventAnalyticsUseCase) {


    private val habitsMutableLiveData = MutableLiveData<Map<BadHabbit, Boolean>>()
    private val hasSelectionMutableLiveData = MutableLiveData<Boolean>(false)
    /**
     * Starts with one false entry per enum value in enum order, so every lookup and replace in
     * toggleHabit finds its key.
     */
    private var selectedHabits: MutableMap<BadHabbit, Boolean> =
        BadHabbit.entries.associateWith { false }.toMutableMap()

    val habitsLiveData: LiveData<Map<BadHabbit, Boolean>>
        get() = habitsMutableLiveData

    val hasSelectionLiveData: LiveData<Boolean>
        get() = hasSelectionMutableLiveData

    init {
        habitsMutableLiveData.value = selectedHabits
    }

    private fun updateHasSelection() {
        // True when at least one entry is checked, NONE included, so choosing only NONE still
        // enables continue.
        hasSelectionMutableLiveData.value = !selectedHabits.values.none { it }
    }

    override val flowName: String
        get() = "bad_habits"

    fun toggleHabit(habbit: BadHabbit) {
        // Если выбрано "NONE" и она еще не отмечена, сбрасываем все остальные
        if (habbit == BadHabbit.NONE && selectedHabits[habbit] == false) {
            // A fresh all-false map lets the flip below turn NONE on. For example, with MUCH_SODA
            // and SALTY_FOOD checked, tapping NONE leaves only NONE checked; tapping an already
            // checked NONE skips both branches and just unchecks it.
            selectedHabits = BadHabbit.entries.associateWith { false }.toMutableMap()
        } else if (habbit != BadHabbit.NONE) {
            // Если выбрана любая другая опция, снимаем "NONE"
            selectedHabits.replace(BadHabbit.NONE, false)
        }

        // Flips the tapped entry; every key exists from the start, so the stored Boolean is always
        // what gets negated.
        selectedHabits.replace(habbit, !(selectedHabits[habbit] ?: true))
        updateHasSelection()
        // Reassigned even when the same map instance was edited in place, so observers receive the
        // change.
        habitsMutableLiveData.value = selectedHabits
    }

    fun submitSelection() {
        // Entries keep enum order, so MUCH_SODA and SALTY_FOOD checked yields the answer list
        // much_soda, salty_food.
        habitsMutableLiveData.value
            ?.entries
            ?.filter { it.value }
            ?.map { entry -> entry.key.description }
            ?.let { onAnswer(it) }

        // Runs after the answer is recorded, whichever habits were chosen.
        pushScreen(NewOnboardingScreenType.NEW_OB_COMPLETED_SKIN)
    }




    /**
     * Lets the fragment's viewModels delegate build this ViewModel through the injected provider.
     */
    class DortaZaViewModelFactory @Inject constructor(provider: Provider<DortaZaViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)

    override fun getScreenType(): NewOnboardingScreenType =
        NewOnboardingScreenType.NEW_OB_BAD_HABITS


}
