/*
 * Runs the onboarding step that comes before face scanning: it exposes the profile's age as a flow
 * and handles the screen's two exits. Continue records the answer through the base class and
 * pushes the face-scanning screen. Skip first sends a skip analytics event and calls
 * setOnboardingCompleted(false), then records the answer and pushes program generation. Each
 * handler runs in viewModelScope, so its steps run in order and are cancelled when the view model
 * is cleared.
 */
package face.yoga.skincare.app.pelvalia.ml

import analytics5.FaceScanningSkipEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.ProfileSyncListener
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.ProfileRepository

class NewOnboardingMlInstructionViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    settingsRepository: ConfigRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pelvenoResolver: ProfileSyncListener,
    profileRepository: ProfileRepository,
) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase
) {
    override val flowName: String = "ml_instruction"
    override fun getScreenType(): NewOnboardingScreenType = NewOnboardingScreenType.NEW_OB_ML_INSTRUCTION

    /**
     * Holds 0 until the profile emits. WhileSubscribed collects the profile only while ageFlow has
     * a collector, and each new collector gets the latest age at once.
     */
    private val ageFlow: SharedFlow<Int> = profileRepository.observeProfile().map { it.age }.stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), 0)

    fun getAgeFlow(): SharedFlow<Int> = ageFlow

    fun onContinueClicked() {
        viewModelScope.launch {
            onAnswer()
            pushScreen(NewOnboardingScreenType.NEW_OB_FACE_SCANNING)
        }
    }

    /**
     * The skip event and listener call finish before the answer is recorded and the next screen is
     * pushed.
     */
    fun onSkipClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase(FaceScanningSkipEvent(false))
            pelvenoResolver.setOnboardingCompleted(false)
            onAnswer()
            pushScreen(NewOnboardingScreenType.NEW_OB_PROGRAM_GENERATION)
        }
    }

    /**
     * Lets the framework build this view model from an injected Provider, delegating creation to
     * BaseViewModelFactory.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<NewOnboardingMlInstructionViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
