/*
 * Runs the onboarding face-scan screen. It waits on a camera permission state, mirrors
 * face-detection quality from the capture component, takes and analyses a photo, and then moves on
 * to results or skips ahead. The init block starts two collectors: one copies capture states into
 * _detectState and _faceNotReady, and the other turns permission states into _permissionGranted
 * plus analytics. makeShotClicked reads the latest _detectState, refuses to shoot while quality is
 * NONE, and otherwise stores the photo path and publishes the analysis preview. onAnimationEnded
 * saves that path as progress, while onStart either requests permission or re-checks it once
 * openSettings has set returnedFromSettings.
 */
package face.yoga.skincare.app.pelvalia.ml

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.ProfileSyncListener
import camera.FaceCapture
import di.diary.CameraPermissionUseCase
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.PhotoProgressEntity
import face.yoga.skincare.domain.entity.ml.FaceDetectQuality
import face.yoga.skincare.domain.entity.ml.FaceDetectState
import face.yoga.skincare.domain.logger.events.pelvalia.TakePhotoTappedAnalyticsEvent
import face.yoga.skincare.domain.logger.events.pelvalia.TakePhotoTappedAnalyticsEvent.TakePhotoSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.CameraPermissionSkipResult
import face.yoga.skincare.domain.resolver.CameraPermissionResolver
import face.yoga.skincare.domain.usecase.diary.AnalysePhotoUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import analytics5.CameraAccessEvent
import analytics5.FaceScanningCompletedEvent
import analytics5.FaceScanningSkipEvent
import analytics5.FaceSetupScreenShowEvent
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.PhotoProgressRepository
import repository.ConfigRepository
import util2.DateUtils
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class FaceScanningViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    settingsRepository: ConfigRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val requestCameraPermissionUseCase: CameraPermissionUseCase,
    private val cameraXManager: FaceCapture,
    private val cameraPermissionResolver: CameraPermissionResolver,
    private val analysePhotoUseCase: AnalysePhotoUseCase,
    private val progressRepository: PhotoProgressRepository,
    private val pelvenoResolver: ProfileSyncListener
) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase
) {
    /**
     * Counts every tap, rejected ones included, and is never reset, so attemptCount reads 1, 2, 3
     * across taps whatever their outcome.
     */
    private var shotCount = 0
    /**
     * Set only in openSettings and not cleared here, so every later onStart re-checks the
     * permission instead of requesting it.
     */
    private var returnedFromSettings = false
    override fun getScreenType(): NewOnboardingScreenType = NewOnboardingScreenType.NEW_OB_FACE_SCANNING
    private val _detectState = MutableStateFlow<FaceDetectState>(FaceDetectState())
    val detectState = _detectState.asStateFlow()
    /**
     * Becomes true after a rejected shot or a failed detection stream, and goes back to false only
     * when a later detection state has non-NONE combined quality.
     */
    private val _faceNotReady = MutableStateFlow<Boolean>(false)
    val faceNotReady: StateFlow<Boolean> = _faceNotReady.asStateFlow()
    private val _photoPath = MutableStateFlow<String?>(null)
    val photoPath: StateFlow<String?> = _photoPath.asStateFlow()
    private val _previewUri = MutableStateFlow<String?>(null)
    val previewUri: StateFlow<String?> = _previewUri.asStateFlow()
    /**
     * Null means unknown, both at start and after openSettings. True or false comes from a
     * permission state or an onStart re-check.
     */
    private val _permissionGranted = MutableStateFlow<Boolean?>(null)

    init {
        observeDetectState()
        observePermission()
    }

    private fun observeDetectState() {
        viewModelScope.launch {
            try {
                cameraXManager.state.collectLatest { state ->
                    val quality = minOf(state.eyesQuality, state.facePositionQuality)
                    if (quality != FaceDetectQuality.NONE) {
                        _faceNotReady.value = false
                    }
                    _detectState.value = state
                }
            } catch (e: Exception) {
                _faceNotReady.value = true
            }
        }
    }

    private fun observePermission() {
        viewModelScope.launch {
            // Sent once per ViewModel, before permission observation starts.
            sendCustomEventAnalyticsUseCase.run(FaceSetupScreenShowEvent())
            // stateIn suspends until the first state arrives, and because StateFlow conflates
            // equal values, a repeated identical state does not resend analytics or re-trigger a
            // skip.
            cameraPermissionResolver.observeState()
                .stateIn(viewModelScope)
                .collect { state ->
                    val granted = state == CameraPermissionResolver.State.GRANTED
                    // Only GRANTED maps to true; REQUEST_DENIED, DENIED and any other state
                    // publish false.
                    _permissionGranted.emit(granted)

                    when (state) {
                        CameraPermissionResolver.State.GRANTED -> {
                            sendCustomEventAnalyticsUseCase.run(CameraAccessEvent(true))
                        }

                        CameraPermissionResolver.State.REQUEST_DENIED -> {
                            // A denied permission request takes the same path as tapping skip, so
                            // onboarding moves to program generation without a scan.
                            skipClicked()
                        }

                        CameraPermissionResolver.State.DENIED -> {
                            sendCustomEventAnalyticsUseCase.run(CameraAccessEvent(false))
                        }

                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Order matters here: the answer is recorded and onboarding marked completed before the
     * optional progress save, and navigation to results comes last.
     */
    fun onAnimationEnded() {
        viewModelScope.launch {
            onAnswer()
            pelvenoResolver.setOnboardingCompleted(true)
            // Progress is saved only if a photo path was captured, and it is stamped with the
            // current time.
            _photoPath.value?.let {
                progressRepository.savePhotoProgress(
                    PhotoProgressEntity(
                        date = DateUtils.fromMillis(System.currentTimeMillis()),
                        photo = it
                    )
                )
            }
            pushScreen(NewOnboardingScreenType.NEW_OB_FACE_SCANNING_RESULTS)
        }
    }

    /**
     * Runs the block right away on the caller's thread with the capture instance, so the UI can
     * bind preview or lifecycle without holding the field.
     */
    fun withCameraXManager(block: (FaceCapture) -> Unit) {
        block(cameraXManager)
    }

    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    fun getPermissionGrantedFlow() = _permissionGranted

    fun makeShotClicked() {
        viewModelScope.launch {
            shotCount++
            val state = _detectState.value
            val quality = minOf(state.eyesQuality, state.facePositionQuality)
            // Example: eyes fine but position NONE sends a failure event with isPositionError true
            // and isEyesError false, sets _faceNotReady and takes no photo.
            if (quality != FaceDetectQuality.NONE) {
                sendCustomEventAnalyticsUseCase.run(
                    TakePhotoTappedAnalyticsEvent(
                        TakePhotoSource.ONBOARDING,
                        isSuccess = true,
                        attemptCount = shotCount
                    )
                )
            } else {
                sendCustomEventAnalyticsUseCase.run(
                    TakePhotoTappedAnalyticsEvent(
                        TakePhotoSource.ONBOARDING,
                        isSuccess = false,
                        attemptCount = shotCount,
                        isPositionError = state.facePositionQuality == FaceDetectQuality.NONE,
                        isEyesError = state.eyesQuality == FaceDetectQuality.NONE
                    )
                )
                _faceNotReady.value = true
                return@launch
            }

            val path = cameraXManager.takePhoto()
            // An empty path ends the attempt without touching _photoPath, so any earlier path
            // stays in place.
            if (path.isEmpty()) return@launch
            // The path is stored before analysis, so onAnimationEnded saves it even when analysis
            // fails.
            _photoPath.value = path

            analysePhotoUseCase.run(path)
                .onSuccessSuspend {
                    // The preview URI is set only on success; a failure leaves the previous
                    // preview and just reports an error event.
                    _previewUri.value = it.fileUri
                    sendCustomEventAnalyticsUseCase.run(
                        FaceScanningCompletedEvent(
                            hasAkne = it.hasAkne,
                            hasWrinkles = it.hasWrinkles,
                            hasBlackRounds = it.hasBlackRounds
                        )
                    )
                }
                .onFailureSuspend {
                    sendCustomEventAnalyticsUseCase.run(
                        FaceScanningCompletedEvent(
                            isError = true
                        )
                    )
                }
        }
    }

    fun openSettings() {
        viewModelScope.launch {
            // Resetting to null puts the UI back into the unknown state until onStart publishes
            // the re-checked result.
            _permissionGranted.value = null
            returnedFromSettings = true
            pushScreen(GeneralScreenType.SETTINGS_CAMERA_PERMISSION)
        }
    }

    /**
     * Reached from the user's tap, from a REQUEST_DENIED permission state, or from a
     * CameraPermissionSkipResult, and in each case it marks onboarding not completed.
     */
    fun skipClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(FaceScanningSkipEvent(true))
            pelvenoResolver.setOnboardingCompleted(false)
            onAnswer()
            pushScreen(NewOnboardingScreenType.NEW_OB_PROGRAM_GENERATION)
        }
    }

    /**
     * Back presses are ignored on this screen.
     */
    override fun handleBackPress() {}

    override fun onScreenResult(result: ScreenNavigator.Result) {
        // Only CameraPermissionSkipResult is acted on; any other result is ignored.
        when (result) {
            is CameraPermissionSkipResult -> skipClicked()
        }
    }

    override val flowName: String
        get() = "ml_scanning"

    /**
     * Runs on every lifecycle start, so without the settings flag each return to the screen would
     * request permission again.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            // After visiting the system settings, re-check the permission instead of requesting it again
            if (returnedFromSettings) {
                val granted = cameraPermissionResolver.isGranted()
                _permissionGranted.emit(granted)
            } else {
                requestCameraPermissionUseCase.execute()
            }
        }
    }

    /**
     * All three create overloads forward to a single BaseViewModelFactory built around the
     * injected Provider, so instances come from dependency injection.
     */
    class FaceScanningViewModelFactory @Inject constructor(
        viewModelProvider: Provider<FaceScanningViewModel>
    ) : ViewModelProvider.Factory {
        private val baseViewModelFactory = BaseViewModelFactory(viewModelProvider)
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return baseViewModelFactory.create(modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return baseViewModelFactory.create(modelClass, extras)
        }

        override fun <T : ViewModel> create(
            modelClass: KClass<T>,
            extras: CreationExtras
        ): T {
            return baseViewModelFactory.create(modelClass, extras)
        }
    }
}
