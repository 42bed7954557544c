/*
 * Runs a progress-photo camera screen: it follows face-detection state from FaceCapture and
 * camera-permission state from the resolver, and on each shot either logs a rejected tap or takes
 * a photo and opens the result screen. Both observers start in init and run in viewModelScope, and
 * they share the processing flag with makeShot, which sets it when a shot is refused. onStart runs
 * only if a lifecycle owner registers this object as an observer; it asks for permission or, after
 * a trip to settings, re-reads the grant into permissionResultFlow. Factory2 hands creation to
 * BaseViewModelFactory through an injected provider.
 */
package face.yoga.skincare.app.progress

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import analytics5.CameraAccessEvent
import camera.FaceCapture
import di.diary.CameraPermissionUseCase
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.ml.FaceDetectQuality
import face.yoga.skincare.domain.entity.ml.FaceDetectState
import face.yoga.skincare.domain.logger.events.pelvalia.TakePhotoTappedAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.CameraPermissionSkipResult
import face.yoga.skincare.domain.navigation.screendata.ProgressCameraScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgressSourceScreenData
import face.yoga.skincare.domain.resolver.CameraPermissionResolver
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlin.comparisons.minOf
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences

/**
 * ViewModel for the Progress Camera screen.
 */
class ProgressCameraViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: ProgressSourceScreenData,
    private val cameraPermissionResolver: CameraPermissionResolver,
    private val cameraXManager: FaceCapture,
    private val userPrefsRepository: AppPreferences,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val requestCameraPermissionUseCase: CameraPermissionUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * This flow is used to detect face detection status
     */
    private val detectState = MutableStateFlow(FaceDetectState())
    /**
     * Exposes detection state for UI consumers.
     */
    val detectStateFlow = detectState.asStateFlow()

    /**
     * Set when no face is detected on a shot or the camera state can't be observed;
     * reset once a face is detected again.
     */
    private val processing = MutableStateFlow(false)
    private val processingFlow = processing.asStateFlow()

    /**
     * Uses collectLatest on the camera state, so a new state cancels work on the previous one;
     * every state is copied into detectState whatever its quality.
     */
    private fun observeDetectState() {
        viewModelScope.launch {
            try {
                cameraXManager.state.collectLatest {
                    // Compares the two qualities by their natural order, so if either one is NONE
                    // the smaller is NONE and processing is left unchanged.
                    if (minOf(
                            it.eyesQuality,
                            it.facePositionQuality
                        ) != FaceDetectQuality.NONE
                    ) {
                        processing.value = false
                    }
                    detectState.value = it
                }
            } catch (e: Exception) {
                // Any failure in collection ends this coroutine for good; detectState then keeps
                // its last value, and processing stays true until the ViewModel is recreated.
                processing.value = true
            }
        }
    }

    private fun observePermission() {
        viewModelScope.launch {
            // stateIn suspends until the resolver's first state and then shares it, so the
            // handling below starts only once a real state exists.
            cameraPermissionResolver.observeState().stateIn(viewModelScope).collectLatest {
                // The emit runs before the branch, so subscribers get true or false for every
                // state. The value is null only before the first state arrives or after
                // openSettings.
                this@ProgressCameraViewModel.permissionResultFlow.emit(it == CameraPermissionResolver.State.GRANTED)
                when (it) {
                    CameraPermissionResolver.State.GRANTED -> {
                        try {
                            // The intro dialog shows only until wasProgressHowToTakePhotoShown() returns true; the
                            // session is cleared before it opens.
                            if (!userPrefsRepository.wasProgressHowToTakePhotoShown()) {
                                // Marking the dialog as shown before opening it means a later
                                // GRANTED emission, such as after returning from settings, won't
                                // open it a second time.
                                userPrefsRepository.markProgressHowToTakePhotoShown()
                                showHowToTakePhotoDialog()
                            }
                        } catch (e: Exception) {
                            processing.value = true
                        }
                    }
                    // An explicit refusal closes the screen. A plain DENIED only logs the
                    // analytics event and leaves the screen open.
                    CameraPermissionResolver.State.REQUEST_DENIED -> onCameraPermissionSkipped()
                    CameraPermissionResolver.State.DENIED -> {
                        sendCustomEventAnalyticsUseCase.run(
                            CameraAccessEvent(false)
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Exposes permission request result for UI subscribers.
     */
    val permissionResultFlow = MutableStateFlow<Boolean?>(null)

    /**
     * Counts every tap, including refused ones, and is never reset, so it is the running attempt
     * number sent with each analytics event.
     */
    private var shotCount = 0
    /**
     * Set when the settings screen was opened, so onStart re-checks the permission
     */
    private var returnedFromSettings = false

    /**
     * Kotlin runs initializers and init blocks in source order. This block must stay below the
     * state flows and permissionResultFlow, or the launched coroutines could read fields that are
     * still null.
     */
    init {
        observeDetectState()
        observePermission()
    }

    fun makeShot() {
        viewModelScope.launch {
            // Incremented before the quality check, so the first tap reports 1 whether it is
            // accepted or not.
            shotCount++
            val detectState = detectState.value
            // For example, eyes at NONE and a good face position give NONE, so the tap is refused
            // and the event marks only the eyes flag as true.
            val detectQuality = minOf(detectState.eyesQuality, detectState.facePositionQuality)
            if (detectQuality == FaceDetectQuality.NONE) {
                sendCustomEventAnalyticsUseCase.run(
                    TakePhotoTappedAnalyticsEvent(
                        screenData.source,
                        false,
                        shotCount,
                        detectState.facePositionQuality == FaceDetectQuality.NONE,
                        detectState.eyesQuality == FaceDetectQuality.NONE,
                        false
                    )
                )
                // processing stays true until a detect state arrives in which neither quality is
                // NONE.
                processing.value = true
                return@launch
            }

            sendCustomEventAnalyticsUseCase.run(
                TakePhotoTappedAnalyticsEvent(
                    screenData.source,
                    true,
                    shotCount,
                    false,
                    false,
                    false
                )
            )
            // An empty path leads to no navigation and no other signal; the user stays on the
            // camera screen.
            val photoPath = cameraXManager.takePhoto()
            if (photoPath.isNotEmpty()) {
                // The result screen's flag is true only when the shot was opened from the diary
                // tab.
                pushScreen(
                    GeneralScreenType.PROGRESS_CAMERA_RESULT,
                    ProgressCameraScreenData(
                        photoPath,
                        screenData.source == TakePhotoTappedAnalyticsEvent.TakePhotoSource.DIARY_TAB
                    )
                )
            }
        }
    }

    /**
     * Opens the camera permission settings screen
     */
    fun openSettings() {
        viewModelScope.launch {
            // Resetting to null lets the UI tell a pending re-check apart from an earlier result.
            permissionResultFlow.value = null
            returnedFromSettings = true
            pushScreen(GeneralScreenType.SETTINGS_CAMERA_PERMISSION)
        }
    }

    /**
     * Opens how to take photo dialog
     */
    fun showHowToTakePhotoDialog() {
        pushScreen(GeneralScreenType.HOW_TO_TAKE_PHOTO_DIALOG)
    }

    /**
     * Reached through the base class's result observation; a skip result closes the screen the
     * same way REQUEST_DENIED does.
     */
    override fun onScreenResult(result: ScreenNavigator.Result) {
        // Only CameraPermissionSkipResult is acted on; other results are ignored.
        if (result is CameraPermissionSkipResult) {
            onCameraPermissionSkipped()
        }
    }

    /**
     * Re-checks the permission after returning from settings, otherwise requests it
     */
    override fun onStart(owner: LifecycleOwner) {
        // Calls the interface's default onStart before the permission work starts.
        super<DefaultLifecycleObserver>.onStart(owner)
        viewModelScope.launch {
            if (returnedFromSettings) {
                // Sends the current grant state directly, with no new request, because the user
                // may have changed it in settings.
                permissionResultFlow.emit(cameraPermissionResolver.isGranted())
                return@launch
            }
            // The outcome is not read here. It arrives through the resolver's state flow, which
            // observePermission handles.
            requestCameraPermissionUseCase.execute()
        }
    }

    fun onCameraPermissionSkipped() {
        // Both the skip result and REQUEST_DENIED end here, removing screens through the base
        // class's pop use case.
        popScreen()
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.PROGRESS_CAMERA
    }

    /**
     * Provides access to the underlying FaceCapture instance
     * without exposing it publicly.
     */
    fun withCameraXManager(invoke: (FaceCapture) -> Unit) {
        // The block runs at once, on the caller's thread, with the same FaceCapture instance that
        // makeShot and the detection observer use.
        invoke(cameraXManager)
    }

    /**
     * Creates ProgressCameraViewModel through the injected provider, so its constructor
     * dependencies come from injection and not from modelClass.
     */
    class Factory2 @Inject constructor(
        provider: Provider<ProgressCameraViewModel>
    ) : ViewModelProvider.Factory {
        private val baseViewModelFactory = BaseViewModelFactory<ProgressCameraViewModel>(provider)
        /**
         * Builds a ViewModel instance using the injected provider.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // All three overloads forward unchanged to the same base factory, so only the overload
            // chosen by the caller differs.
            return baseViewModelFactory.create(modelClass)
        }
        /**
         * Builds a ViewModel instance using creation extras.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return baseViewModelFactory.create(modelClass, extras)
        }
        /**
         * Builds a ViewModel instance from a Kotlin class using creation extras.
         */
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return baseViewModelFactory.create(modelClass, extras)
        }
    }
}
