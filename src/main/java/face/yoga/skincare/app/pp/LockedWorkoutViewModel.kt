/*
 * A view model for a locked-workout dialog: it logs a shown event when started and a tap event for
 * each button, then navigates. pelraLorFlow comes from the screen data's isTodayDone, and it picks
 * both the event fields and the navigation path. The popped flag is shared by popScreen and
 * onCancelled so that the dialog is popped at most once. onStart only sends its event if this
 * object is registered as a lifecycle observer.
 */
package face.yoga.skincare.app.pp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.pp.LockedWorkoutAnalyticsEvent
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.result.LockedWorkoutResult
import face.yoga.skincare.domain.navigation.screendata.LockedWorkoutScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction

class LockedWorkoutViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    lockedWorkoutScreenData: LockedWorkoutScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val popScreenToUseCase: ScreenNavigationAction,
    private val pushScreenUseCase: PushScreenUseCase,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    /**
     * Read once at construction. When true, onViewClicked opens FACE_CARE_V2 and onStart sends
     * isOneStep = false; when false, Today is asked to scroll.
     */
    val pelraLorFlow: Boolean = lockedWorkoutScreenData.isTodayDone

    // Set once the dialog is popped, by a button or by Navigation itself when the dialog is cancelled: only the
    // first pop counts, else a later one would close Today below.
    private var popped = false

    override fun popScreen() {
        // A second call, from a button after a cancel for example, returns here without touching
        // the back stack.
        if (popped) return
        popped = true
        super.popScreen()
    }

    /** A tap beside the dialog cancels it, and Navigation pops it: the cancel's event is sent with no second pop. */
    fun onCancelled() {
        // Set before the shared handler runs, so the popScreen it reaches at the end does nothing.
        popped = true
        onCancelClicked()
    }

    fun onCancelClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                LockedWorkoutAnalyticsEvent(
                    isShow = false,
                    tap = LockedWorkoutAnalyticsEvent.Tap.OK
                )
            )
            // The pop comes after run in the same coroutine, so it waits for the event send to
            // return.
            popScreen()
        }
    }

    fun onViewClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                LockedWorkoutAnalyticsEvent(
                    isShow = false,
                    tap = when (pelraLorFlow) {
                        true -> LockedWorkoutAnalyticsEvent.Tap.VIEW_OTHER
                        false -> LockedWorkoutAnalyticsEvent.Tap.TODAY_ROUTINE
                    }
                )
            )

            when (pelraLorFlow) {
                true -> {
                    // Pops back to TODAY first, then pushes FACE_CARE_V2, so the new screen is
                    // opened on top of Today.
                    popScreenToUseCase.execute(ScreenNavigationAction.ScreenNavigationInput(screenType = TabScreenType.TODAY))

                    pushScreenUseCase.execute(PushScreenUseCase.PushScreenInput(TabScreenType.FACE_CARE_V2))
                }

                false -> {
                    // No push on this path: the LockedWorkoutResult with scrollToToday = true goes
                    // back to TODAY.
                    popScreenToUseCase.execute(
                        ScreenNavigationAction.ScreenNavigationInput(
                            screenType = TabScreenType.TODAY,
                            result = LockedWorkoutResult(scrollToToday = true),
                        )
                    )
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // onStart fires each time the owner starts again, so the shown event can be sent more than
        // once per instance.
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                LockedWorkoutAnalyticsEvent(
                    isShow = true,
                    isOneStep = pelraLorFlow.not()
                )
            )
        }
    }

    /**
     * Factory calls are delegated to BaseViewModelFactory around the injected Provider, which
     * builds the instance with its dependencies.
     */
    class LockedWorkoutViewModelFactory @Inject constructor(
        provider: Provider<LockedWorkoutViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
