/*
 * Finishes the promo code flow once the dialog reports its outcome. It logs an activation event,
 * then on failure pops all screens, and on success waits three seconds before returning to
 * settings or continuing onboarding. The injected screen data fixes which path runs for the life
 * of this view model, and isSuccessStarted keeps the success path to a single run.
 */
package face.yoga.skincare.app.promocode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.promo.event.PlanActivationPopupShowEvent
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.PromocodeCompleteScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.ScreenNavigationAction

class PromocodeCompleteViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    private val screenData: PromocodeCompleteScreenData,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase,
    private val popScreenToUseCase: ScreenNavigationAction,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    // Intentionally empty; complete() pops through the base implementation
    override fun popScreen() = Unit

    /**
     * Set on the first complete() call and never reset; it is only read when screenData.isSuccess
     * is true.
     */
    private var isSuccessStarted = false

    /**
     * Each call sends the analytics event again and starts its own coroutine. On success only the
     * first call runs, so a dialog recreated on this surviving view model does not navigate twice.
     */
    fun complete() {
        if (screenData.isSuccess && isSuccessStarted) return
        isSuccessStarted = true
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                PlanActivationPopupShowEvent(
                    code = screenData.code,
                    isError = !screenData.isSuccess
                )
            )

            if (!screenData.isSuccess) {
                // Uses the base class pop backed by PopAllScreensUseCase, since this class's own
                // popScreen does nothing.
                super.popScreen()
            } else {
                // Waits three seconds in viewModelScope; if the view model is cleared during the
                // wait, the coroutine is cancelled and no navigation happens.
                delay(3000)

                if (screenData.isFromSettings) {
                    popScreenToUseCase.execute(
                        ScreenNavigationAction.ScreenNavigationInput(
                            screenType = GeneralScreenType.SETTINGS,
                        )
                    )
                } else {
                    // Onboarding is marked passed before the next flow is pushed.
                    setOnboardingWasPassedUseCase()
                    pushFirstFlowOrMakeupReportIfNeededUseCase()
                }
            }
        }
    }

    /**
     * Takes each instance from the Dagger Provider, so constructor dependencies such as the screen
     * data come from the injecting component.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<PromocodeCompleteViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory<PromocodeCompleteViewModel>(provider)

    private companion object
}
