/*
 * Sets up the what-you-get step of the coaching flow on the shared base view model and adds one
 * analytics action of its own. The screen data and the analytics use case are passed to the base
 * and also kept here. onSectionClicked uses them to report section expand taps. The step's own
 * screen type is COACHING_WHAT_YOU_GET, and it names COACHING_ROUTINE_CHANGED as its linked screen
 * type.
 */
package face.yoga.skincare.app.coaching

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.CoachingScreenAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction

/**
 * Unlike the sibling steps, screenData and sendCustomEventAnalyticsUseCase are private properties
 * here because onSectionClicked reads them directly. They still go to the base by position, after
 * popScreenToUseCase.
 */
class CoachingWhatYouGetViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    popScreenToUseCase: ScreenNavigationAction,
    private val screenData: CoachingFlowScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : CoachingFlowBaseViewModel(
    popScreenUseCase,
    observeScreenResultUseCase,
    pushScreenUseCase,
    popScreenToUseCase,
    screenData,
    sendCustomEventAnalyticsUseCase
), DefaultLifecycleObserver {

    override val flowName: String = "what_you_get"
    override val lastScreenType: ScreenType = GeneralScreenType.COACHING_ROUTINE_CHANGED
    override fun getScreenType(): GeneralScreenType = GeneralScreenType.COACHING_WHAT_YOU_GET

    /**
     * Launches the send in viewModelScope, so the click handler returns at once and the send stops
     * if the view model is cleared. isFromToday comes from the screen data. For example,
     * onSectionClicked(true) sends an EXPAND_TAP event with isExpandAskQuestions set to true.
     */
    fun onSectionClicked(isExpandAskQuestions: Boolean) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                CoachingScreenAnalyticsEvent(
                    action = CoachingScreenAnalyticsEvent.Action.EXPAND_TAP,
                    isFromToday = screenData.isFromToday,
                    isExpandAskQuestions = isExpandAskQuestions
                )
            )
        }
    }

    /**
     * Builds CoachingWhatYouGetViewModel from the injected Provider by delegating to
     * BaseViewModelFactory.
     */
    class ViewModelFactory @Inject constructor(provider: Provider<CoachingWhatYouGetViewModel>) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
