/*
 * Sets up the routine-change step of the coaching flow on the shared base view model. It passes
 * every injected dependency through unchanged. Its only own content is the flow name, its screen
 * type COACHING_ROUTINE_CHANGED, and the linked screen type COACHING_DESCRIPTION.
 */
package face.yoga.skincare.app.coaching

import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction

/**
 * The arguments are mapped to the base constructor by position, so popScreenToUseCase has to stay
 * before screenData in the super call.
 */
class CoachingRoutineChangeViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    screenData: CoachingFlowScreenData,
    popScreenToUseCase: ScreenNavigationAction,
) : CoachingFlowBaseViewModel(
    popScreenUseCase,
    observeScreenResultUseCase,
    pushScreenUseCase,
    popScreenToUseCase,
    screenData,
    sendCustomEventAnalyticsUseCase
) {

    /**
     * The flow name this step hands to the base, so editing this string changes the value the base
     * works with.
     */
    override val flowName: String = "routine_change"
    override val lastScreenType: ScreenType = GeneralScreenType.COACHING_DESCRIPTION
    override fun getScreenType(): GeneralScreenType = GeneralScreenType.COACHING_ROUTINE_CHANGED

    /**
     * Creates the view model from the injected Provider through BaseViewModelFactory.
     */
    class ViewModelFactory @Inject constructor(provider: Provider<CoachingRoutineChangeViewModel>) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
