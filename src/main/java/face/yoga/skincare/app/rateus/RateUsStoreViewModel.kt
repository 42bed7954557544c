/*
 * Logs analytics for the store rate-us screen and closes it through a use case. On creation it
 * sends a show event. Closing or tapping review sends a close event tagged with the tap, then
 * calls finishCompleteUseCase with the screen's source. Only a review tap then emits on the shared
 * flow. Each event reads the completed-exercise count from preferences when it is sent, so the
 * count is current.
 */
package face.yoga.skincare.app.rateus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.RateUsAnalyticsEvent
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.rateus.FinishCompleteUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.AppPreferences
import navigation2.PopAllScreensUseCase

class RateUsStoreViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    private val screenData: RateUsScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val userPrefsRepository: AppPreferences,
    private val finishCompleteUseCase: FinishCompleteUseCase,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    // Emits once the user has chosen to write a review
    private val mutableEventFlow = MutableSharedFlow<Unit>()
    /**
     * The flow has no replay or buffer, so an emit made while nothing is collecting is dropped.
     * The screen must be collecting before onReviewClicked runs.
     */
    val sharedEventFlow = mutableEventFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            val streakCount = userPrefsRepository.getCompleteExerciseNumber()
            sendCustomEventAnalyticsUseCase(
                RateUsAnalyticsEvent(
                    action = RateUsAnalyticsEvent.Action.REVIEW_US_SHOW,
                    commonContentParams = screenData.commonParams,
                    trainingNumber = streakCount
                )
            )
        }
    }

    /**
     * Both exit paths share this method. A CLOSE tap and a WRITE_REVIEW tap produce the same
     * REVIEW_US_CLOSE action and differ only in the tap field.
     */
    private suspend fun sendCloseEvent(
        tap: RateUsAnalyticsEvent.Tap
    ) {
        val streakCount = userPrefsRepository.getCompleteExerciseNumber()
        sendCustomEventAnalyticsUseCase(
            RateUsAnalyticsEvent(
                action = RateUsAnalyticsEvent.Action.REVIEW_US_CLOSE,
                commonContentParams = screenData.commonParams,
                trainingNumber = streakCount,
                tap = tap,
            )
        )
    }

    /**
     * This override does not pop directly. It logs the close and leaves finishing to
     * finishCompleteUseCase, keyed by the source in the screen's common params.
     */
    override fun popScreen() {
        viewModelScope.launch {
            sendCloseEvent(RateUsAnalyticsEvent.Tap.CLOSE)
            finishCompleteUseCase.invoke(screenData.commonParams.source)
        }
    }

    fun onReviewClicked() {
        viewModelScope.launch {
            sendCloseEvent(RateUsAnalyticsEvent.Tap.WRITE_REVIEW)
            finishCompleteUseCase.invoke(screenData.commonParams.source)
            // The emit comes after the analytics call and finishCompleteUseCase have returned, so
            // collectors hear of the review only after both.
            mutableEventFlow.emit(Unit)
        }
    }

    /**
     * Delegates ViewModelProvider.Factory to BaseViewModelFactory, which wraps the injected
     * Provider of this view model.
     */
    class RateUsStoreViewModelFactory @Inject constructor(
        provider: Provider<RateUsStoreViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
