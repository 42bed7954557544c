/*
 * Drives a face-scanning camera screen. Analysis results passed to submitResult go into one shared
 * flow, from which a smoothed contour and a debounced readiness flag are derived and combined into
 * the camera UI state. Camera permission changes reset the state, open the settings screen or
 * close the screen. A taken shot moves the state through Analyzing to ReportReady or Error while
 * the image is uploaded. Live analysis only writes state while it is still Camera, so frames
 * arriving later never overwrite analysis or report states.
 */
package face.yoga.skincare.app.facescanning

import androidx.camera.core.ImageCapture
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import navigation2.NavigateUpAction
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase

import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.facescanning.state.CameraState
import face.yoga.skincare.app.utils.BaseViewModelFactory
import app.analytics.events.MakeupReportScreenOpenEvent
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportScreen
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportScreenClosedEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.CameraPermissionSkipResult
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData
import face.yoga.skincare.domain.resolver.CameraPermissionResolver
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase

import app.api.AccountService
import app.api.FileStorage
import facescan.CaptureResult
import repository.MakeupReportRepository
import di.diary.CameraPermissionUseCase

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

class FaceScanningViewModel
@Inject
constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val cameraPermissionResolver: CameraPermissionResolver,
    private val requestCameraPermissionUseCase: CameraPermissionUseCase,
    private val systemFileResolver: FileStorage,
    private val popScreenToTabUseCase: NavigateUpAction,
    private val makeupReportRepository: MakeupReportRepository,
    private val firebaseAuthResolver: AccountService,
    private val screenData: MakeupReportScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), DefaultLifecycleObserver {

    // Replay 0 means a new collector never receives an old frame. One extra slot with DROP_OLDEST
    // means tryEmit never suspends or fails: if collectors fall behind, the oldest unconsumed
    // frame is discarded.
    private val results = MutableSharedFlow<CaptureResult>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Each derived flow subscribes to results on its own, so every frame reaches this flow,
    // readyFlow and the raw stream in combine.
    private val contourFlow: Flow<List<Offset>> =
        results.map { it.mappedFaceContour }.smoothContour()

    // Emits only after the face-in-oval and eyes-open value has held with no change for 300 ms. A
    // quick true, false, true flicker therefore produces no intermediate false.
    private val readyFlow: Flow<Boolean> =
        results.map { it.faceInOval && it.eyesOpen }
            .distinctUntilChanged()
            .debounce(300)

    private val state = MutableStateFlow<CameraState>(
        CameraState.Camera()
    )
    val uiState: StateFlow<CameraState> = state

    // Both collectors start in viewModelScope when the view model is constructed and stop when it
    // is cleared.
    init {
        observeLiveState()
        observePermission()
    }

    // Blends each contour point with the previous frame's point to reduce jitter.
    private fun Flow<List<Offset>>.smoothContour(alpha: Float = 0.6f) =
        scan(listOf<Offset>()) { acc, cur ->
            if (acc.isEmpty() || acc.size != cur.size) {
                // The first frame, or a frame whose point count differs from the previous one, is
                // taken as is. An empty frame also lands here, and the filter below drops it, so
                // the last contour stays on screen.
                cur
            } else {
                // Exponential smoothing against the previous smoothed output. With alpha 0.6, a
                // previous x of 100 and a current x of 110 give 100·0.6 + 110·0.4 = 104.
                cur.zip(acc) { c, p ->
                    Offset(
                        p.x * alpha + c.x * (1 - alpha),
                        p.y * alpha + c.y * (1 - alpha)
                    )
                }
            }
        }.filter { it.isNotEmpty() }

    private fun observeLiveState() {
        viewModelScope.launch {
            // combine waits until all three sources have emitted once. Because readyFlow is
            // debounced, the first live state appears about 300 ms after the first frame.
            combine(results, contourFlow, readyFlow) { r, contour, ready ->
                CameraState.Camera(
                    hasFace = r.isFaceDetected,
                    faceContour = contour,
                    isFaceInsideOval = r.faceInOval,
                    areEyesOpen = r.eyesOpen,
                    isValid = ready,
                )
            }.collect { newState ->
                if (state.value is CameraState.Camera) state.value = newState
            }
        }
    }

    private fun observePermission() {
        viewModelScope.launch {
            // collectLatest cancels handling of the previous permission state when a new one
            // arrives.
            cameraPermissionResolver.observeState().collectLatest {
                when (it) {
                    CameraPermissionResolver.State.GRANTED -> {
                        val currentState = state.value
                        // Returns to a fresh Camera state from Camera or Error, but never
                        // interrupts an analysis in progress or a finished report.
                        if (currentState !is CameraState.Analyzing && currentState !is CameraState.ReportReady) {
                            state.value = CameraState.Camera()
                        }
                    }
                    CameraPermissionResolver.State.DENIED ->
                        pushScreen(GeneralScreenType.SETTINGS_CAMERA_PERMISSION)

                    // Closing through closeClicked also logs the close analytics event before
                    // navigating up.
                    CameraPermissionResolver.State.REQUEST_DENIED ->
                        closeClicked()

                    else -> Unit
                }
            }
        }
    }

    fun submitResult(result: CaptureResult) {
        // Never blocks the caller; the buffer settings above make this emit always succeed.
        results.tryEmit(result)
    }

    fun onReportReadyClicked() {
        viewModelScope.launch {
            // The completion event is logged before the report screen is pushed with the same
            // screen data.
            sendCustomEventAnalyticsUseCase.run(
                MakeupReportScreenClosedEvent(
                    MakeupReportScreen.FACE_SCAN,
                    MakeupReportScreenClosedEvent.Action.COMPLETED
                )
            )
            pushScreen(GeneralScreenType.MAKEUP_REPORT, screenData)
        }
    }

    fun onShotTaken(imagePath: String?) {
        viewModelScope.launch {
            state.value = CameraState.Analyzing(0)
            // Shows simulated progress over about 13 seconds while the report is uploaded.
            val progressJob = launch {
                // 100 steps of 130 ms raise progress from 1 to 100. If the upload takes longer,
                // the state stays at Analyzing(100).
                repeat(100) { i ->
                    delay(13_000L / 100)
                    val progress = i + 1
                    state.value = CameraState.Analyzing(progress)
                }
            }

            // A missing image path skips the upload entirely.
            if (imagePath == null) {
                progressJob.cancel()
                state.value = CameraState.Error
                return@launch
            }

            try {
                // Uses a fixed fallback id when no public id is available.
                val userId = firebaseAuthResolver.getPublicId() ?: "LOCAL_USER"
                makeupReportRepository.uploadReport(
                    imagePath = imagePath,
                    userId = userId
                )

                // The progress job is cancelled before the final state is set; otherwise a later
                // progress step would replace ReportReady with Analyzing.
                progressJob.cancel()
                state.value = CameraState.ReportReady
            } catch (e: Exception) {
                progressJob.cancel()
                state.value = CameraState.Error
            }
        }
    }

    fun onHowToTakePhotoClicked() {
        pushScreen(GeneralScreenType.HOW_TO_TAKE_PHOTO_DIALOG)
    }

    override fun onScreenResult(result: ScreenNavigator.Result) {
        when (result) {
            is CameraPermissionSkipResult -> viewModelScope.launch(Dispatchers.Main) {
                closeClicked()
            }
            else -> Unit
        }
    }

    // Runs on every lifecycle start while this is registered as an observer. The permission
    // outcome comes back through observePermission.
    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch {
            requestCameraPermissionUseCase.execute()
            sendCustomEventAnalyticsUseCase.run(
                MakeupReportScreenOpenEvent(
                    MakeupReportScreen.FACE_SCAN,
                    screenData.source
                )
            )
        }
    }

    // The close event is logged first, then the screen navigates up.
    fun closeClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                MakeupReportScreenClosedEvent(MakeupReportScreen.FACE_SCAN, MakeupReportScreenClosedEvent.Action.CLOSE)
            )
            popScreenToTabUseCase.execute()
        }
    }

    // Creates a new .jpg in the facetory directory, named by the current time in milliseconds. The
    // metadata marks the saved image as horizontally mirrored.
    fun createOutputFileOptions() =
        ImageCapture.OutputFileOptions.Builder(
            systemFileResolver.createFile(
                directory = "facetory",
                name = System.currentTimeMillis().toString(),
                extension = ".jpg"
            )
        ).setMetadata(
            ImageCapture.Metadata().apply {
                isReversedHorizontal = true
            }
        ).build()

    override fun getScreenType() = GeneralScreenType.FACE_SCANNING

    // Lets the injected provider create the view model through BaseViewModelFactory.
    class FaceScanningViewModelFactory
    @Inject
    constructor(
        provider: Provider<FaceScanningViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
