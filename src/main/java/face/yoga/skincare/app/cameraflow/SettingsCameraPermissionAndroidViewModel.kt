/*
 * Handles the camera permission settings prompt. Continuing pops screens and then pushes the
 * Android permission settings screen. Skipping, from either entry point, returns a
 * CameraPermissionSkipResult through the result-returning navigation action.
 */
package face.yoga.skincare.app.cameraflow

import face.yoga.skincare.domain.base.flatMap
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.result.CameraPermissionSkipResult
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction as PopScreenWithResultUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject

class SettingsCameraPermissionAndroidViewModel @Inject constructor(
    private val popScreenUseCase: PopScreenUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
    private val popScreenWithResultUseCase: PopScreenWithResultUseCase,
) : BasePopScreenViewModel(popScreenUseCase) {

    override fun onSkipClicked() {
        skipPermission()
    }

    override fun onContinueClicked() {
        // flatMap chains the push onto the result of the pop, and the combined result is not used.
        popScreenUseCase.execute().flatMap {
            pushScreenUseCase.execute(PushScreenUseCase.PushScreenRequest(GeneralScreenType.ANDROID_PERMISSION_SETTINGS))
        }
    }

    override fun skipPermission() {
        // The result carries the current time in epoch milliseconds.
        popScreenWithResultUseCase.execute(CameraPermissionSkipResult(System.currentTimeMillis()))
    }
}
