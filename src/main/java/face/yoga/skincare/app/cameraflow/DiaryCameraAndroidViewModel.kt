/*
 * Runs a diary camera screen. On each start it requests camera permission and then follows the
 * permission state flow: it starts the camera when access is granted, pops the screen when the
 * request is denied, and pushes a settings screen when access is denied otherwise. A single
 * LiveData holds the current CameraTab. Taking a shot replaces it with a PhotoTakenTab that
 * carries the photo URI, and currentShotUri reads that URI back so the file can be deleted or
 * returned as a screen result.
 */
package face.yoga.skincare.app.cameraflow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.CameraPermissionSkipResult
import face.yoga.skincare.domain.navigation.result.CameraScreenResult
import face.yoga.skincare.domain.resolver.CameraPermissionResolver
import face.yoga.skincare.domain.usecase.diary.CameraMakeShotUseCase
import face.yoga.skincare.domain.usecase.diary.GetCameraPermissionFlowUseCase
import face.yoga.skincare.domain.usecase.diary.InitCameraUseCase
import di.diary.CameraPermissionUseCase as RequestCameraPermissionUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction as PopScreenWithResultUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.file.DeleteFileUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class DiaryCameraAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val requestCameraPermissionUseCase: RequestCameraPermissionUseCase,
    private val getCameraPermissionFlowUseCase: GetCameraPermissionFlowUseCase,
    private val cameraMakeShotUseCase: CameraMakeShotUseCase,
    private val initCameraUseCase: InitCameraUseCase,
    private val popScreenWithResultUseCase: PopScreenWithResultUseCase,
    private val deleteFileUseCase: DeleteFileUseCase
) : DiaryCameraViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    override fun getScreenType() = GeneralScreenType.DIARY_CAMERA

    /**
     * Null unless the tab is a PhotoTakenTab, so close deletes nothing and flipCamera returns a
     * null URI when no shot has been taken.
     */
    private val currentShotUri: String?
        get() = (tabs.value as? CameraTab.PhotoTakenTab)?.photoUri

    /**
     * Starts as EmptyTab, and only takePhoto and close write to it.
     */
    private val mutableState = MutableLiveData<CameraTab>(CameraTab.EmptyTab)

    override val tabs: LiveData<CameraTab>
        get() = mutableState

    /**
     * Held so each onStart can cancel the previous collection first, which keeps at most one
     * collector of the permission flow running.
     */
    private var permissionJob: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        // This runs on every ON_START. The permission flow is collected inside viewModelScope, so
        // the collection lasts until the flow ends, the next ON_START replaces it, or the ViewModel is cleared.
        permissionJob?.cancel()
        permissionJob = viewModelScope.launch {
            requestCameraPermissionUseCase
                .execute()
                .flatMapSuspend {
                    getCameraPermissionFlowUseCase
                        .run()
                        .mapSuspend { flow ->
                            flow.collect { state ->
                                when (state) {
                                    CameraPermissionResolver.State.GRANTED -> initCameraUseCase.run()
                                    CameraPermissionResolver.State.REQUEST_DENIED -> popScreen()
                                    CameraPermissionResolver.State.DENIED -> pushScreen(GeneralScreenType.SETTINGS_CAMERA_PERMISSION)
                                    else -> Unit
                                }
                            }
                        }
                }
        }
    }

    override fun onScreenResult(result: ScreenNavigator.Result) {
        when (result) {
            is CameraPermissionSkipResult -> popScreen()
            else -> Unit
        }
    }

    override fun close() {
        viewModelScope.launch {
            // The URI is read before the reset on the next line, because after the reset
            // currentShotUri would be null and the file would be left in place.
            currentShotUri?.let { deleteFileUseCase.run(it) }
            mutableState.value = CameraTab.EmptyTab
        }
    }

    override fun openGallery() {
        popScreen()
    }

    override fun flipCamera() {
        // Returns the current shot URI, or null if there is none, to the screen that opened this
        // one.
        popScreenWithResultUseCase.execute(CameraScreenResult(currentShotUri))
    }

    override fun takePhoto() {
        viewModelScope.launch {
            cameraMakeShotUseCase
                .run()
                .onSuccess {
                    mutableState.value = CameraTab.PhotoTakenTab(it)
                }
        }
    }

    override fun toggleFlash() {
        popScreen()
    }

}
