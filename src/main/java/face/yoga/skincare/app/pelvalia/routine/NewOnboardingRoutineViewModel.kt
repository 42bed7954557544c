/*
 * Holds the on/off state of each SkinCareRoutine for this onboarding step and keeps NONE exclusive
 * of the other routines. toggleRoutine edits the map, recomputes hasSelection and republishes the
 * map through selections. submitRoutines reports the chosen descriptions through the base
 * onAnswer, then pushes the bad habits screen.
 */
package face.yoga.skincare.app.pelvalia.routine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository

class NewOnboardingRoutineViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
            sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
) : NewOnboardingBaseViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    settingsRepository = settingsRepository,
            sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase
) {

    private val _selections = MutableLiveData<Map<SkinCareRoutine, Boolean>>()
    val selections: LiveData<Map<SkinCareRoutine, Boolean>> get() = _selections
    /**
     * Starts false to match the all-false map built in init.
     */
    private val _hasSelection = MutableLiveData<Boolean>(false)
    val hasSelection: LiveData<Boolean> get() = _hasSelection

    /**
     * Holds a key for every constant, because it is built from enumValues in init and on reset,
     * and replace never adds keys.
     */
    private var selectionMap: MutableMap<SkinCareRoutine, Boolean>



    init {
        selectionMap = enumValues<SkinCareRoutine>().associateWith { false }.toMutableMap()
        _selections.value = selectionMap
    }

    fun toggleRoutine(routine: SkinCareRoutine) {
        if (routine == SkinCareRoutine.NONE && selectionMap[routine] == false) {
            selectionMap = enumValues<SkinCareRoutine>().associateWith { false }.toMutableMap()
        } else if (routine != SkinCareRoutine.NONE) {
            selectionMap.replace(SkinCareRoutine.NONE, false)
        }
        // The ?: false fallback never applies, because every constant is present as a key.
        selectionMap.replace(routine, selectionMap[routine]?.not() ?: false)
        updateHasSelection()
        // The same map instance is set again, and LiveData setValue still notifies observers.
        _selections.value = selectionMap
    }

    private fun updateHasSelection() {
        _hasSelection.value = selectionMap.any { it.value }
    }

    fun submitRoutines() {
        _selections.value?.let {
            // Keeps only the selected entries' description strings in map order, e.g. CLEANSER and
            // SERUMS on gives ["cleanser", "serums"].
            onAnswer(it.filter { it.value }.keys.map { it.description })
        }
        pushScreen(NewOnboardingScreenType.NEW_OB_BAD_HABITS)
    }

    override val flowName: String = "daily_skincare_routine"

    override fun getScreenType(): NewOnboardingScreenType = NewOnboardingScreenType.NEW_OB_ROUTINE

    /**
     * Hands creation to BaseViewModelFactory, which receives the injected provider for this view
     * model.
     */
    class ViewModelFactory @Inject constructor(viewModelProvider: Provider<NewOnboardingRoutineViewModel>) : ViewModelProvider.Factory {

        private val factory = BaseViewModelFactory(viewModelProvider)
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = factory.create(
            modelClass,
            extras,
        )
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = factory.create(
            modelClass,
            extras,
        )
    }
}
