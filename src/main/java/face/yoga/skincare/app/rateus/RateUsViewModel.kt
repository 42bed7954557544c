/*
 * Runs a rate-us popup. The stars a user taps are kept in a state flow, and an analytics event is
 * sent when the popup shows and again when it closes. A tap above three stars reads the rate-us
 * config and either pushes a follow-up screen for the current completed-exercise number or asks
 * for the native review and finishes the completion flow. A close event is emitted when the native
 * review does not open. Skip logs a skipped close and finishes the flow, while submit logs the
 * feedback text, runs the pop use case and pushes a thank-you screen.
 */
package face.yoga.skincare.app.rateus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.logger.events.RateUsAnalyticsEvent
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.rateus.FinishCompleteUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.ProgramRepository
import repository.RateUsRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class RateUsViewModel @Inject constructor(
    private val popScreenUseCase: PopAllScreensUseCase,
    private val userPrefsRepository: AppPreferences,
    private val openNativeRateUseCase: OpenNativeRateUseCase,
    private val screenData: RateUsScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
    private val rateUsRepository: RateUsRepository,
    private val finishCompleteUseCase: FinishCompleteUseCase,
    private val personalProgramStrapiRepository: ProgramRepository,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    /**
     * Starts at 0 before any tap. logCloseRateUs reads this value as the rating, so a close event
     * carries whichever stars were tapped last.
     */
    private val _starsState = MutableStateFlow(0)
    val starsState = _starsState.asStateFlow()

    /**
     * Built with no replay and no buffer, so an emit made while nothing collects is dropped, and
     * with a collector present the emit waits until it is taken.
     */
    private val _closeEvents = MutableSharedFlow<Unit>()
    val closeEvents = _closeEvents.asSharedFlow()

    /**
     * The base popScreen is overridden with an empty body, so calls to it do nothing on this
     * screen.
     */
    override fun popScreen() {

    }

    /**
     * Runs once per instance, so each created ViewModel logs the popup show a single time.
     */
    init {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase(
                RateUsAnalyticsEvent(
                    action = RateUsAnalyticsEvent.Action.RATING_POPUP_SHOW,
                    commonContentParams = screenData.commonParams,
                    trainingNumber = userPrefsRepository.getCompleteExerciseNumber()
                )
            )
        }
    }

    /**
     * Launches its own coroutine, so callers go on without waiting for the event. The program
     * subtitle is fetched only for personal-program sources and is null for any other source. Tap
     * is SKIP only when isSkipped is true.
     */
    private fun logCloseRateUs(isSkipped: Boolean, text: String? = null) {
        viewModelScope.launch {
            val dayInProgram = userPrefsRepository.getCompleteExerciseNumber()
            val daysSubtitle = if (screenData.commonParams.source == VideoSource.PersonalProgram) {
                personalProgramStrapiRepository.getProgramSubtitle()
            } else {
                null
            }
            sendCustomEventAnalyticsUseCase(
                RateUsAnalyticsEvent(
                    action = RateUsAnalyticsEvent.Action.RATING_POPUP_CLOSE,
                    commonContentParams = screenData.commonParams,
                    trainingNumber = dayInProgram,
                    tap = if (isSkipped) RateUsAnalyticsEvent.Tap.SKIP else null,
                    rating = _starsState.value,
                    feedback = text,
                    recSysVersion = daysSubtitle
                )
            )
        }
    }

    fun onSkipClicked() {
        viewModelScope.launch {
            // logCloseRateUs starts a separate coroutine, so finishCompleteUseCase may run before
            // the close event is sent.
            logCloseRateUs(isSkipped = true)
            finishCompleteUseCase(screenData.commonParams.source)
        }
    }

    /**
     * The stars are stored first for every value, but only a count above three leads anywhere; one
     * to three stars just update starsState and log nothing.
     */
    fun onStarsClicked(stars: Int) {
        viewModelScope.launch {
            _starsState.value = stars
            val dayInProgram = userPrefsRepository.getCompleteExerciseNumber()
            // The block below runs on the config result through mapSuspend, and a null config
            // always falls through to the native-review branch.
            rateUsRepository.getRateUsConfig()
                .mapSuspend {
                if (stars > 3) {
                    // minOrNull is null for an empty placement list, so nothing is marked then.
                    // This runs before the placement check below.
                    if (it?.customPlacements?.minOrNull() == dayInProgram) {
                        userPrefsRepository.markRateUsShown()
                    }
                    // With placements [3, 7], day 3 is marked as shown and pushed, day 7 is pushed
                    // without marking, and day 5 takes the native path.
                    if (it != null && dayInProgram in it.customPlacements) {
                        logCloseRateUs(isSkipped = false)
                        pushScreenUseCase(
                            input = PushScreenUseCase.PushScreenInput(
                                screen = if(it.trustPilotEnabled){
                                    GeneralScreenType.COMPLETE_RATE_US_TRUST_PILOT
                                } else {
                                    GeneralScreenType.COMPLETE_RATE_US_STORE
                                },
                                screenData = screenData,
                            )
                        )
                    } else {
                        // The result is kept before logging and finishing so that it can decide
                        // afterwards whether the screen must be closed.
                        val rateUsResult = openNativeRateUseCase()
                        logCloseRateUs(isSkipped = false)
                        finishCompleteUseCase(screenData.commonParams.source)
                        // The native review flow did not open
                        if (rateUsResult.not()) {
                            _closeEvents.emit(Unit)
                        }
                    }
                }
            }
        }
    }

    /**
     * The close event carries the stars tapped earlier together with the typed message as
     * feedback.
     */
    fun onSubmitClicked(message: String) {
        viewModelScope.launch {
            logCloseRateUs(isSkipped = false, text = message)
            popScreenUseCase.execute()
            pushScreenUseCase(
                PushScreenUseCase.PushScreenInput(
                    screen = GeneralScreenType.COMPLETE_RATE_US_THANK,
                    screenData = screenData,
                )
            )
        }
    }

    /**
     * Each of the three create overloads forwards to one BaseViewModelFactory built over the
     * injected provider.
     */
    class Factory @Inject constructor(
        provider: Provider<RateUsViewModel>,
    ) : ViewModelProvider.Factory {

        private val factory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
