/*
 * Shared FAQ screen logic: as a lifecycle observer it sends a ScreenVisibilityEvent flagged false
 * on each start, and on close it sends one flagged true and then pops the screen. Both events use
 * the subclass's getScreenType() and run in viewModelScope.
 */
package face.yoga.skincare.app.faq

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.domain.logger.events.today.ScreenVisibilityEvent
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch

abstract class FaqBaseViewModel constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), LifecycleObserver {
    /**
     * The lifecycle dispatches this only while the fragment keeps this view model registered as an
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        viewModelScope.launch { sendCustomEventAnalyticsUseCase.sendEvent(ScreenVisibilityEvent(false, getScreenType())) }
    }
    open fun onCloseClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.sendEvent(ScreenVisibilityEvent(true, getScreenType()))
            // This runs in the same coroutine as the send, so the pop comes only after sendEvent
            // returns.
            popScreen()
        }
    }
}
