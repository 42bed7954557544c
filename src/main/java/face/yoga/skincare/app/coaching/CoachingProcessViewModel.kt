/*
 * Sets up the process step of the coaching flow. Each injected navigation, screen-result,
 * analytics and screen-data dependency is passed straight to the base view model. This class
 * supplies only the flow name and the two screen types that the base reads.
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
 * The base constructor takes its arguments by position in its own order, with popScreenToUseCase
 * before screenData. Keep that order if parameters are added or moved.
 */
class CoachingProcessViewModel @Inject constructor(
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

    override val flowName: String = "process_description"
    /**
     * The other coaching screen type that the base gets for this step.
     */
    override val lastScreenType: ScreenType = GeneralScreenType.COACHING_WHAT_YOU_GET
    override fun getScreenType(): GeneralScreenType = GeneralScreenType.COACHING_PROCESS

    /**
     * Gets its view model instances from the injected Provider and passes the Factory calls on to
     * BaseViewModelFactory.
     */
    class ViewModelFactory @Inject constructor(provider: Provider<CoachingProcessViewModel>) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
