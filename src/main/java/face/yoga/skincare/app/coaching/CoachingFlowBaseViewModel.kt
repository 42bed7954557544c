/*
 * Logs coaching analytics events and drives navigation for a coaching-like flow. Construction
 * sends an OPEN event. A back press sends a CLOSE event and then pops to
 * GeneralScreenType.COACHING_PROCESS. Continue sends a CLOSE event and then pushes lastScreenType.
 * Each event carries screenData.isFromToday and the subclass-supplied flowName.
 */
package face.yoga.skincare.app.coaching

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import navigation2.ScreenNavigationAction as PopScreenToUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.domain.logger.events.CoachingScreenAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * General parent view model for all coaching-like flows
 */
abstract class CoachingFlowBaseViewModel constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val popScreenToUseCase: PopScreenToUseCase,
    private val screenData: CoachingFlowScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), DefaultLifecycleObserver {

    init {
        // Dispatchers.Main, unlike the scope's default immediate dispatcher, queues this
        // coroutine, so flowName (an abstract property the subclass initializes) is read after
        // construction finishes.
        viewModelScope.launch(Dispatchers.Main) {
            val event = CoachingScreenAnalyticsEvent(
                CoachingScreenAnalyticsEvent.Action.OPEN,
                screenData.isFromToday,
                flowName,
            )
            sendCustomEventAnalyticsUseCase(event)
        }
    }

    /**
     * Both exits, back and continue, log the same CLOSE action and differ only in the navigation
     * that follows.
     */
    override fun handleBackPress() {
        viewModelScope.launch {
            val event = CoachingScreenAnalyticsEvent(
                CoachingScreenAnalyticsEvent.Action.CLOSE,
                screenData.isFromToday,
                flowName,
            )
            sendCustomEventAnalyticsUseCase(event)
            // The event is sent first in the same coroutine. With inclusive = true, the
            // COACHING_PROCESS entry itself is included in the pop.
            popScreenToUseCase(PopScreenToUseCase.ScreenNavigationInput(screenType = GeneralScreenType.COACHING_PROCESS, inclusive = true))
        }
    }

    /**
     * Open so subclasses can change what continue does. The same screenData is handed on to the
     * pushed screen.
     */
    open fun onContinueClicked() {
        viewModelScope.launch {
            val event = CoachingScreenAnalyticsEvent(
                CoachingScreenAnalyticsEvent.Action.CLOSE,
                screenData.isFromToday,
                flowName,
            )
            sendCustomEventAnalyticsUseCase(event)
            pushScreen(lastScreenType, screenData)
        }
    }

    /**
     * Target pushed by onContinueClicked.
     */
    abstract val lastScreenType: ScreenType
    /**
     * Read for every event this class builds, including the one sent at construction.
     */
    abstract val flowName: String
}
