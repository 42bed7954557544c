package face.yoga.skincare.app.cameraflow

import analytics5.CameraAccessButtonTapEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.result.CameraPermissionSkipResult
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import navigation2.ReturnResultAction
import app.ui.base.BasePopScreenViewModel

class SettingsCameraPermissionViewModel @Inject constructor(
    private val popScreenUseCase: PopScreenUseCase,
    private val popScreenWithResultUseCase: ReturnResultAction,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
) : BasePopScreenViewModel(popScreenUseCase) {
    /**
     * No-op override replaces the base class's popScreen, so this screen closes only through the
     * two button handlers.
     */
    override fun popScreen() {}

    fun continueClicked() {
        viewModelScope.launch {
            // Analytics is sent before any navigation; continue logs isGoToSettings = true, skip
            // logs false.
            sendCustomEventAnalyticsUseCase.run(
                CameraAccessButtonTapEvent(isGoToSettings = true),
            )
            // The settings screen is pushed inside map on the pop result, after this dialog is
            // removed.
            popScreenUseCase
                .execute()
                .map {
                    pushScreenUseCase.execute(
                        input = PushScreenUseCase.PushScreenInput(
                            screen = GeneralScreenType.ANDROID_PERMISSION_SETTINGS,
                        ),
                    )
                }
        }
    }

    fun skipClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                CameraAccessButtonTapEvent(isGoToSettings = false),
            )
            // Skip hands back a result stamped with the current epoch milliseconds instead of
            // opening settings.
            popScreenWithResultUseCase.execute(CameraPermissionSkipResult(System.currentTimeMillis()))
        }
    }
    class ViewModelFactory @Inject constructor(
        viewModelProvider: Provider<SettingsCameraPermissionViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(viewModelProvider)
}
