/*
 * Drives a rate-us screen that asks for a Trustpilot review. On creation it logs a show event.
 * Closing and contributing each log a close event tagged with the tapped button, then finish the
 * rate-us flow for the screen's source. All this work runs in viewModelScope, so it stops if the
 * view model is cleared first. The nested factory lets ViewModelProvider build injected instances.
 */
package face.yoga.skincare.app.rateus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import navigation2.DeepLinkHandler
import navigation2.PopAllScreensUseCase
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.RateUsAnalyticsEvent
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.rateus.FinishCompleteUseCase
import kotlinx.coroutines.launch
import app.ui.base.BasePopScreenViewModel
import javax.inject.Inject
import javax.inject.Provider
import repository.AppPreferences

/**
 * popScreenUseCase is only handed to the base class; the other dependencies are kept for the
 * analytics and finish steps.
 */
class RateUsTrustPilotViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    private val screenData: RateUsScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val userPrefsRepository: AppPreferences,
    private val finishCompleteUseCase: FinishCompleteUseCase,
    private val openLinkUseCase: DeepLinkHandler,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    init {
        viewModelScope.launch {
            // The exercise count is read inside the coroutine, since the preference read is a
            // suspend call.
            val streakCount = userPrefsRepository.getCompleteExerciseNumber()
            sendCustomEventAnalyticsUseCase.run(
                RateUsAnalyticsEvent(
                    action = RateUsAnalyticsEvent.Action.TRUSTPILOT_SHOW,
                    commonContentParams = screenData.commonParams,
                    trainingNumber = streakCount
                )
            )
        }
    }

    // Logs the Trustpilot close event together with the button that was tapped.
    private suspend fun recordTap(tap: RateUsAnalyticsEvent.Tap) {
        // The count is read again here rather than cached at show time, so the close event carries
        // the value current at the tap.
        val streakCount = userPrefsRepository.getCompleteExerciseNumber()
        sendCustomEventAnalyticsUseCase.run(
            RateUsAnalyticsEvent(
                action = RateUsAnalyticsEvent.Action.TRUSTPILOT_CLOSE,
                commonContentParams = screenData.commonParams,
                trainingNumber = streakCount,
                tap = tap
            )
        )
    }

    /**
     * Runs in sequence: the CLOSE tap is logged first, then the flow is finished for the source
     * from the screen data.
     */
    override fun popScreen() {
        viewModelScope.launch {
            recordTap(RateUsAnalyticsEvent.Tap.CLOSE)
            finishCompleteUseCase(screenData.commonParams.source)
        }
    }

    fun contributeClicked() {
        viewModelScope.launch {
            recordTap(RateUsAnalyticsEvent.Tap.WRITE_REVIEW)
            finishCompleteUseCase(screenData.commonParams.source)
            // The review page opens only after logging and finishing return, so an exception in
            // either one skips it.
            openLinkUseCase("https://uk.trustpilot.com/review/app.example")
        }
    }

    /**
     * Delegates every Factory call to BaseViewModelFactory, which is given the injected Provider.
     */
    class RateUsTrustPilotViewModelFactory @Inject constructor(
        provider: Provider<RateUsTrustPilotViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

}
