/*
 * Drives a popup that offers taking a progress photo. On creation it reads the profile and the
 * camera permission, logs the permission state, and publishes the permission and the profile age
 * as a pair. A back press and the take-photo button each log a tap event and tell the promo
 * handler whether the promo was clicked. The isDismissing and popped flags make closing and
 * popping each run only once.
 */
package face.yoga.skincare.app.progress

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BasePopScreenViewModel
import camera.FaceCapture
import events.CameraPermissionEvent
import events.ProgressPopupTapEvent
import face.yoga.skincare.app.st.ProgressPopupPromoHandler
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.logger.events.pelvalia.TakePhotoTappedAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.ProgressSourceScreenData
import face.yoga.skincare.domain.resolver.CameraPermissionResolver
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.NavigateUpAction
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository
import javax.inject.Inject
import javax.inject.Provider

class ProgressPopupViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    private val profileRepository: ProfileRepository,
    private val cameraPermissionResolver: CameraPermissionResolver,
    private val cameraXManager: FaceCapture,
    private val progressPopupPromoHandler: ProgressPopupPromoHandler,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
    private val popScreenToTabUseCase: NavigateUpAction
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    /**
     * Read again on every access, so withCameraX sees a permission granted after init.
     */
    private val isCameraPermissionGranted: Boolean
        get() = cameraPermissionResolver.isGranted()

    /**
     * Pair of camera permission granted and profile age, which is false to 0 until the init
     * coroutine replaces it.
     */
    private val mutableUiState = MutableStateFlow(false to 0)

    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            val profile = profileRepository.hasProfile()
            val isGranted = isCameraPermissionGranted

            sendCustomEventAnalyticsUseCase.run(CameraPermissionEvent(isGranted))

            // Permission and age are set together in one assignment, so collectors never see one
            // updated without the other.
            mutableUiState.value = isGranted to profile.age
        }
    }

    // Set once the popup starts closing, so a back press is handled only once
    private var isDismissing = false

    // The sheet's dismissal pops it too, also when a button or back has already popped it: only the first pop
    // counts, else the second one would close the screen below.
    private var popped = false
    override fun popScreen() {
        if (popped) return
        popped = true
        super.popScreen()
    }
    override fun onBackPressed() {
        viewModelScope.launch {
            // A second back press while the first is still logging returns here without logging or
            // popping again.
            if (isDismissing) return@launch
            isDismissing = true

            sendCustomEventAnalyticsUseCase.run(ProgressPopupTapEvent(isTakingPhotoButtonTapped = false))
            progressPopupPromoHandler.onPromoClosed(wasClicked = false)

            // Navigation runs only after both the analytics call and the promo handler call have
            // returned.
            super.onBackPressed()
        }
    }

    /**
     * Calls invoke with the camera only when permission is granted at call time; otherwise nothing
     * happens and invoke is skipped.
     */
    fun withCameraX(invoke: (FaceCapture) -> Unit) {
        if (isCameraPermissionGranted) {
            invoke(cameraXManager)
        }
    }

    fun takePhotoClicked() {
        viewModelScope.launch {
            // Setting isDismissing makes a later back press do nothing.
            isDismissing = true
            // the pop to the tab closes the sheet, whose dismissal must not pop again
            popped = true

            sendCustomEventAnalyticsUseCase.run(ProgressPopupTapEvent(isTakingPhotoButtonTapped = true))
            progressPopupPromoHandler.onPromoClosed(wasClicked = true)

            // Go back to the progress tab, then open the progress camera on top of it
            popScreenToTabUseCase.execute()
            // The camera push runs inside map on the result of the tab push, so it depends on that
            // result rather than running unconditionally; the PROGRESS_POPUP source is passed as
            // screen data to the camera screen.
            pushScreenUseCase.execute(PushScreenUseCase.PushScreenInput(TabScreenType.PROGRESS)).map {
                pushScreenUseCase.execute(PushScreenUseCase.PushScreenInput(GeneralScreenType.PROGRESS_CAMERA, ProgressSourceScreenData(
                    TakePhotoTappedAnalyticsEvent.TakePhotoSource.PROGRESS_POPUP)))
            }
        }
    }

    /**
     * Instances come from the injected Provider, so each created view model gets its dependencies
     * through injection.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<ProgressPopupViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
