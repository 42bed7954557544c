/*
 * Sends a TodayEvent to analytics when the disclaimer screen starts. Otherwise it relies on
 * DisclaimerViewModel, which receives the push, pop and screen-result use cases and the DISCLAIMER
 * screen type.
 */
package face.yoga.skincare.app.disclaimer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.logger.events.today.TodayEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch

class DisclaimerAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : DisclaimerViewModel(
    popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase,
) {
    override fun getScreenType() = GeneralScreenType.DISCLAIMER

    /**
     * This is called through the OnLifecycleEvent annotation rather than directly, hence the
     * unused suppression. It runs on each ON_START of a lifecycle this object observes.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                TodayEvent()
            )
        }
    }
}
