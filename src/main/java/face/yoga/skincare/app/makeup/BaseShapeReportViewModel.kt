/*
 * Base view model for the makeup shape report screens. It mirrors the repository's report as a
 * StateFlow and decides whether the primary action goes back or forward. It also sends analytics
 * events for the full report and for step scrolling. Subclasses supply the analytics screen and
 * the next screen type. The full-report event is driven by lifecycle ON_START callbacks, so the
 * view model only logs while a host has registered it as an observer.
 */
package face.yoga.skincare.app.makeup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportFullReportEvent
import face.yoga.skincare.domain.logger.events.makeupreport.StepScrolledEvent
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportEntity
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportStep
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportScreen
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.MakeupReportRepository

abstract class BaseShapeReportViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    makeupReportRepository: MakeupReportRepository,
    private val screenData: MakeupReportScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
), DefaultLifecycleObserver {

    /**
     * Eager sharing starts collecting as soon as the view model is built, but the value stays null
     * until the repository's first emission, so every reader must handle a null report.
     */
    val report: StateFlow<MakeupReportEntity?> = makeupReportRepository.observeReport()
        .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    /**
     * Read once at construction; the fragment also uses it to choose between the understood and
     * continue button labels.
     */
    val isDirectResult: Boolean = screenData.isFromReport

    /**
     * Subclass overrides are read only in onStart, after construction has finished, so they are
     * already initialized there.
     */
    protected abstract val analyticsScreen: MakeupReportScreen

    protected abstract val nextScreenType: GeneralScreenType

    /**
     * Back always pops the screen, whether or not it was opened from the report.
     */
    override fun handleBackPress() {
        popScreen()
    }

    fun onPrimaryActionClicked() {
        // When the screen was opened from the report, the primary action returns there instead of
        // pushing nextScreenType again.
        if (isDirectResult) {
            popScreen()
        } else {
            openScreen(nextScreenType, screenData)
        }
    }

    /**
     * The fragment adds this observer in onStart and removes it in onStop, so one full-report
     * event is sent for each time the screen starts.
     */
    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(
                MakeupReportFullReportEvent(
                    screen = analyticsScreen,
                    source = screenData.source,
                ),
            )
        }
    }

    /**
     * Sends one event per call, with no check for repeats here; the coroutine lets the caller
     * return at once.
     */
    fun onSecondCardScrolled() {
        viewModelScope.launch {
            // Only screens that map to a report step are logged
            val currentStep = MakeupReportStep.fromScreen(getScreenType()) ?: return@launch
            sendCustomEventAnalyticsUseCase.execute(
                StepScrolledEvent(
                    currentStep = currentStep,
                ),
            )
        }
    }
}
