/*
 * Drives the screen shown after a personal program day is finished. On creation it builds a UI
 * state from the screen data and the profile name, then logs an OPEN analytics event. Continue
 * reschedules workout pushes and may show a rate-us prompt. If the prompt isn't shown, or when a
 * CompleteFinishedResult arrives, the exit path logs a CLOSED event and either pushes the
 * suggested-training screen or pops back to the Today tab. The nested factory hands creation to a
 * BaseViewModelFactory built on an injected provider.
 */
package face.yoga.skincare.app.pp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.push.RescheduleWorkoutPushesUseCase
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState
import face.yoga.skincare.domain.logger.events.complete.CompleteAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.result.CompleteFinishedResult
import face.yoga.skincare.domain.navigation.screendata.PersonalProgramCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData
import face.yoga.skincare.domain.usecase.ShowCompleteRateUsIfNeededUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction
import navigation2.ScreenNavigationAction.ScreenNavigationInput
import repository.ConfigRepository
import repository.ProfileRepository
import repository.ProgramRepository
import repository.SuggestedTrainingRepository
import app.viewmodel.factory2.PersonalProgramCompleteUi

class PersonalProgramCompleteViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: PersonalProgramCompleteScreenData,
    private val showCompleteRateUsIfNeededUseCase: ShowCompleteRateUsIfNeededUseCase,
    private val rescheduleWorkoutPushesUseCase: RescheduleWorkoutPushesUseCase,
    private val popScreenToUseCase: ScreenNavigationAction,
    private val personalProgramRepository: ProgramRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val profileRepository: ProfileRepository,
    private val suggestedTrainingsRepository: SuggestedTrainingRepository,
    private val settingsRepository: ConfigRepository,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {
    /**
     * Stays null until initCompleteInfo has read the profile, so observers of uiState must treat
     * null as not yet loaded.
     */
    private val mutableUiState = MutableStateFlow<PersonalProgramCompleteUi?>(null)
    val uiState = mutableUiState.asStateFlow()

    init {
        // Both steps run one after the other in one coroutine, so the state is set before the OPEN
        // event is sent, and both are cancelled with viewModelScope.
        viewModelScope.launch {
            initCompleteInfo()
            sendCompleteViewEvent(isView = true)
        }
    }

    /**
     * Only the name comes from the profile repository; the day number and result areas are copied
     * straight from the screen data.
     */
    private suspend fun initCompleteInfo() {
        val profile = profileRepository.get()
        val name = profile.name
        mutableUiState.value = PersonalProgramCompleteUi(
            dayNumber = screenData.dayNumber,
            name = name,
            areas = screenData.results
        )
    }

    // Opens a suggested training when one is available and allowed, otherwise returns to the Today tab
    private fun internalExit() {
        viewModelScope.launch {
            sendCompleteViewEvent(isView = false)
            // Reads the current value once rather than collecting, so trainings that arrive after
            // this moment are not considered.
            val suggestedTrainings = suggestedTrainingsRepository.getSuggestedTrainings().value
            val hasAvailable = suggestedTrainings.any { it.state == SuggestedTrainingState.AVAILABLE }
            // Both conditions must hold, for example an AVAILABLE training while isRatingShown()
            // is false still pops to the Today tab.
            if (hasAvailable && settingsRepository.isRatingShown()) {
                pushScreen(GeneralScreenType.SUGGESTED_TRAINING)
            } else {
                popScreenToUseCase.execute(
                    ScreenNavigationInput(screenType = TabScreenType.TODAY)
                )
            }
        }
    }

    private suspend fun sendCompleteViewEvent(isView: Boolean) {
        // Looked up each time an event is sent, so the OPEN and CLOSED events can report different
        // values if the day's completion changes in between.
        val isRecommended = personalProgramRepository.isDayCompleted(screenData.dayNumber)
        val completeAnalyticsEvent = CompleteAnalyticsEvent(
            if (isView) {
                CompleteAnalyticsEvent.Action.OPEN
            } else {
                CompleteAnalyticsEvent.Action.CLOSED
            },
            screenData.commonVideoParams,
            screenData.dayNumber,
            isRecommended
        )
        // Exit waits for this call to finish, because internalExit sends the CLOSED event before
        // it checks trainings or navigates.
        sendCustomEventAnalyticsUseCase.run(completeAnalyticsEvent)
    }

    /**
     * Back presses are ignored, so the screen is left only through Continue or a
     * CompleteFinishedResult.
     */
    override fun handleBackPress() {}

    /**
     * Any result other than CompleteFinishedResult matches no branch and is dropped.
     */
    override fun onScreenResult(result: ScreenNavigator.Result) {
        when (result) {
            is CompleteFinishedResult -> {
                internalExit()
            }
        }
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.PERSONAL_PROGRAM_COMPLETE
    }

    /**
     * Rescheduling finishes before the rate-us check starts. When the prompt is shown, nothing
     * else happens here, and internalExit runs only if a CompleteFinishedResult later reaches
     * onScreenResult.
     */
    fun onContinueClicked() {
        viewModelScope.launch {
            rescheduleWorkoutPushesUseCase.invoke()
            // Inside its own initializer the new local is not yet in scope, so
            // screenData.commonVideoParams here still reads the constructor property.
            val screenData = RateUsScreenData(screenData.commonVideoParams)
            val rateUsShown = showCompleteRateUsIfNeededUseCase.invoke(screenData)
            if (!rateUsShown) {
                internalExit()
            }
        }
    }

    /**
     * All three create overloads pass their arguments unchanged to one BaseViewModelFactory, which
     * is built once from the provider.
     */
    class Factory2 @Inject constructor(
        provider: Provider<PersonalProgramCompleteViewModel>
    ) : ViewModelProvider.Factory {

        private val factory =
            BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return factory.create(modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return factory.create(modelClass, extras)
        }

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return factory.create(modelClass, extras)
        }
    }
}
