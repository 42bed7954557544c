/*
 * Drives the makeup report screen: on creation it looks up the latest report for the current
 * account, publishes a UI state whose flags depend on where the screen was opened from, and then
 * runs face-mask detection on the report image. The detection result is merged into that same
 * state flow. User actions send analytics events and navigate, with the start button and back
 * press sharing one source-based branch. As a lifecycle observer it logs a full-report event
 * whenever onStart fires, and the nested Factory builds instances from an injected Provider.
 */
package face.yoga.skincare.app.facescanning

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import navigation2.NavigateUpAction as PopScreenToTabUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportFullReportEvent
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportFullScrolledEvent
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportStepClickedEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderViewModelFactory
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportStep
import face.yoga.skincare.domain.entity.makeupreport.toScreen
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportScreen
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import makeup.report.MakeupReportUiState
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import repository.MakeupReportRepository
import repository.AppPreferences as UserPrefsRepository
import app.api.AccountService as AuthResolver

class MakeupReportViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    makeupReportRepository: MakeupReportRepository,
    private val screenData: MakeupReportScreenData,
    private val popScreenToTabUseCase: PopScreenToTabUseCase,
    private val authResolver: AuthResolver,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val userPrefsRepository: UserPrefsRepository,
    private val faceMaskDetector: MakeupReportFaceMaskDetector,
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
), DefaultLifecycleObserver {

    /**
     * Init replaces this state wholesale, while detection uses update so that it keeps the fields
     * already set.
     */
    private val mutableState = MutableStateFlow(MakeupReportUiState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Falls back to a fixed id when the account has no public id, so a report is still
            // looked up without one.
            val savedPublicId = authResolver.getPublicId() ?: "LOCAL_USER"
            val report = makeupReportRepository.getLatestReport(savedPublicId)
            // The report is marked as shown only when one exists; a null result leaves the
            // preference untouched.
            if (report != null) {
                userPrefsRepository.markMakeupReportShown()
            }
            // The flags come from the source. TODAY_BANNER gives disabled actions and a plain
            // visible button. REPORT_DONE gives enabled actions and a visible understood button.
            // ONBOARDING gives enabled actions and no button.
            mutableState.value = MakeupReportUiState(
                report = report,
                areActionsEnabled = screenData.source != MakeupReportSource.TODAY_BANNER,
                isUnderstoodButton = screenData.source == MakeupReportSource.REPORT_DONE,
                isButtonVisible = screenData.source == MakeupReportSource.REPORT_DONE ||
                    screenData.source == MakeupReportSource.TODAY_BANNER,
            )
            // Detection starts only after the state above is set, so its later copy keeps the
            // loaded report; a null report or blank URI skips it.
            val imageUri = report?.imageUri
            if (!imageUri.isNullOrBlank()) {
                runFaceMaskDetection(imageUri)
            }
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.MAKEUP_REPORT

    fun onFacePartClicked(step: MakeupReportStep) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(
                MakeupReportStepClickedEvent(
                    step = step,
                    source = screenData.source,
                )
            )
            // The same screen data is passed on with isFromReport set, so the step screen keeps
            // the original source.
            navigateTo(
                screen = step.toScreen(),
                screenData = screenData.copy(isFromReport = true),
            )
        }
    }

    fun onFullScrolled() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(
                MakeupReportFullScrolledEvent(source = screenData.source)
            )
        }
    }

    fun onRepeatClicked() {
        viewModelScope.launch {
            // The state is reset before leaving, and the scan is started with source REPORT_DONE,
            // so the report it leads to gets the understood button.
            mutableState.value = MakeupReportUiState()
            navigateTo(
                screen = GeneralScreenType.FACE_SCANNING,
                screenData = MakeupReportScreenData(
                    source = MakeupReportSource.REPORT_DONE
                )
            )
        }
    }

    fun onStartClicked() {
        viewModelScope.launch {
            navigateOnBack()
        }
    }

    override fun handleBackPress() {
        viewModelScope.launch {
            navigateOnBack()
        }
    }

    /**
     * Banner and report-done sources pop back to the tab, and onboarding moves on to course
     * generation. Any other source does nothing, so back presses and start clicks are ignored
     * there.
     */
    private fun navigateOnBack() {
        when (screenData.source) {
            MakeupReportSource.TODAY_BANNER,
            MakeupReportSource.REPORT_DONE -> popScreenToTabUseCase.execute()

            MakeupReportSource.ONBOARDING -> navigateTo(GeneralScreenType.MAKEUP_COURSE_GENERATING)

            else -> Unit
        }
    }

    override fun onCleared() {
        // The detector is released before the base class clears, after which no detection should
        // be started.
        faceMaskDetector.release()
        super.onCleared()
    }

    private fun runFaceMaskDetection(imageUri: String) {
        viewModelScope.launch {
            // The loading flag stays true while detectMaskOverlay suspends, then is cleared in the
            // same update that stores the returned overlay.
            mutableState.update { it.copy(isFaceMaskLoading = true) }
            val overlay = faceMaskDetector.detectMaskOverlay(imageUri)
            mutableState.update { it.copy(isFaceMaskLoading = false, faceMaskOverlay = overlay) }
        }
    }

    /**
     * Runs each time the observed lifecycle reaches started, so returning to the screen logs the
     * event again.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(
                MakeupReportFullReportEvent(
                    screen = MakeupReportScreen.FULL_REPORT,
                    source = screenData.source,
                )
            )
        }
    }

    /**
     * Forwards all three create overloads to ProviderViewModelFactory, which takes instances from
     * the injected Provider.
     */
    class Factory @Inject constructor(
        provider: Provider<MakeupReportViewModel>,
    ) : ViewModelProvider.Factory {
        private val delegate = ProviderViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            delegate.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)
    }
}
