/*
 * Backs the face scanning results screen in the onboarding flow. On creation it runs the face
 * detect use case once in viewModelScope and puts the value it yields into a LiveData that the
 * screen observes. Tapping continue records the answer through the base class and then pushes the
 * program generation screen, in that order, within one coroutine. Back presses are ignored.
 */
package face.yoga.skincare.app.pelvalia.ml

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.ml.FaceDetectResult
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import di.diary.FaceDetectUseCase
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class FaceScanningResultsViewModel
@Inject
constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
    getLastFaceDetectResultUseCase: FaceDetectUseCase,
) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase,
) {
    private val lastFaceDetectResultUseCase = getLastFaceDetectResultUseCase
    // Holds no value until the init coroutine assigns one, so observers get nothing before the use
    // case finishes.
    private val detectResultLiveData = MutableLiveData<FaceDetectResult>()

    init {
        // Loads the last face detection result and publishes it to observers
        viewModelScope.launch {
            // Only the value passed into the map lambda is published, and whatever map returns is
            // discarded.
            lastFaceDetectResultUseCase.execute().map {
                detectResultLiveData.value = it
            }
        }
    }

    override val flowName: String = "ml_scanning_results"

    // Left empty, so a back press handed to this view model does nothing.
    override fun handleBackPress() {}

    override fun getScreenType(): NewOnboardingScreenType =
        NewOnboardingScreenType.NEW_OB_FACE_SCANNING_RESULTS

    // Returns the mutable holder typed as read-only LiveData, so callers cannot set values.
    fun observeFaceDetectResult(): LiveData<FaceDetectResult> {
        return detectResultLiveData
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            // Runs before pushScreen in the same coroutine, so the answer is handled before
            // navigation starts.
            onAnswer()
            pushScreen(NewOnboardingScreenType.NEW_OB_PROGRAM_GENERATION)
        }
    }

    // Hands the injected Provider to BaseViewModelFactory, which builds the view model with all
    // its dependencies.
    class ViewModelFactory @Inject constructor(
        provider: Provider<FaceScanningResultsViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
