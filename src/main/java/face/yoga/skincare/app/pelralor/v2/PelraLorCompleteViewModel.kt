/*
 * Backs the screen shown after a face care session. On creation it launches two coroutines: one
 * reads the profile and publishes the user's name together with the session results from the
 * screen data, and one logs an open event. The screen closes when Continue is tapped and the
 * rate-us use case returns false, or when a CompleteFinishedResult arrives as a screen result.
 * Both paths log a closed event and then navigate. The nested factory hands creation to a
 * BaseViewModelFactory built around the injected provider.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.complete.CompleteAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.CompleteFinishedResult
import face.yoga.skincare.domain.navigation.screendata.PelraLorCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData
import face.yoga.skincare.domain.usecase.ShowCompleteRateUsIfNeededUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation2.NavigateUpAction
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository
import app.course.ui.PelraLorCompleteUi

/**
 * ViewModel that manages face care completion screen data.
 * 
 * This ViewModel is responsible for:
 * - Loading the user's name and the face care session results
 * - Sending open/close analytics events for the complete screen
 * - Handling the continue action and navigation back to the appropriate screen
 * 
 * @see PelraLorCompleteUi
 */
class PelraLorCompleteViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: PelraLorCompleteScreenData,
    private val profileRepository: ProfileRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val showCompleteRateUsIfNeededUseCase: ShowCompleteRateUsIfNeededUseCase,
    private val popScreenToTabUseCase: NavigateUpAction
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Stays null until the profile read in loadCompleteInfo completes, so collectors of
     * getCompleteInfo must handle a null first value.
     */
    private val completeInfoState = MutableStateFlow<PelraLorCompleteUi?>(null)

    init {
        loadCompleteInfo()
        sendCompleteViewEvent(true)
    }

    /**
     * Both close paths end here, so the closed event is sent before navigation every time. A
     * SuggestedTraining source navigates up through NavigateUpAction, while every other source
     * pops this screen through the base class.
     */
    private fun closeScreen(){
        sendCompleteViewEvent(false)
        if(screenData.commonVideoParams.source == VideoSource.SuggestedTraining) {
            popScreenToTabUseCase.execute()
        } else {
            popScreen()
        }
    }

    /**
     * Combines the profile's name with the results carried in the screen data, so only the name
     * needs a repository call.
     */
    private fun loadCompleteInfo() {
        viewModelScope.launch {
            val profile = profileRepository.get()
            completeInfoState.value = PelraLorCompleteUi(
                profile.name,
                screenData.results
            )
        }
    }

    /**
     * Maps true to OPEN and false to CLOSED. Each event carries the same commonVideoParams from
     * the screen data, so open and close entries for one session share those parameters.
     */
    private fun sendCompleteViewEvent(isOpen: Boolean) {
        viewModelScope.launch {
            val action = if (isOpen) CompleteAnalyticsEvent.Action.OPEN 
                        else CompleteAnalyticsEvent.Action.CLOSED
            sendCustomEventAnalyticsUseCase.run(
                CompleteAnalyticsEvent(
                    action,
                    screenData.commonVideoParams
                )
            )
        }
    }

    /**
     * Does nothing, so a back press never closes the screen through this view model. Only Continue
     * or a CompleteFinishedResult can close it.
     */
    override fun handleBackPress() = Unit

    /**
     * Only CompleteFinishedResult is matched. Any other result type falls through the when and has
     * no effect.
     */
    override fun onScreenResult(result: ScreenNavigator.Result) {
        viewModelScope.launch {
            when (result) {
                is CompleteFinishedResult -> closeScreen()
            }
        }
    }

    // Closes the screen unless the rate-us screen was shown instead.
    fun onContinueClicked() {
        viewModelScope.launch {
            if (!showCompleteRateUsIfNeededUseCase.invoke(
                    RateUsScreenData(screenData.commonVideoParams)
                )
            ) {
                closeScreen()
            }
        }
    }

    /**
     * Reports this screen to the base class as FACE_CARE_COMPLETE.
     */
    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.FACE_CARE_COMPLETE
    }

    /**
     * Returns the mutable flow typed as a read-only StateFlow, so callers can observe the UI data
     * but not set it.
     */
    fun getCompleteInfo(): StateFlow<PelraLorCompleteUi?> = completeInfoState

    /**
     * Each of the three create overloads forwards unchanged to the wrapped BaseViewModelFactory.
     */
    class PelraLorCompleteViewModelFactory @Inject constructor(
        provider: Provider<PelraLorCompleteViewModel>
    ) : ViewModelProvider.Factory {
        private val viewModelFactory = BaseViewModelFactory(provider)
        override fun <T : ViewModel> create(modelClass: Class<T>) = viewModelFactory.create(modelClass)
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) = viewModelFactory.create(modelClass, extras)
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras) = viewModelFactory.create(modelClass, extras)
    }
}
