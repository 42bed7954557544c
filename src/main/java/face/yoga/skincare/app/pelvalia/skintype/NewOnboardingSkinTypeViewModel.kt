/*
 * Handles the skin-type onboarding step. A picked skin type is reported as an answer, written to
 * the profile, and then the skin-qualities screen is pushed. Asking for the explanation reports an
 * empty answer and pushes the explanation screen instead. Navigation, analytics and config are
 * passed straight to the base view model.
 */
package face.yoga.skincare.app.pelvalia.skintype

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.ProfileRepository

class NewOnboardingSkinTypeViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
    private val profileRepository: ProfileRepository,
) : NewOnboardingBaseViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    settingsRepository = settingsRepository,
    sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase,
) {

    override val flowName = "skin_type"
    override fun getScreenType() = NewOnboardingScreenType.NEW_OB_SKIN_TYPE

    fun openSkinTypeExplanation() {
        // onAnswer runs with no arguments here, so no skin type is recorded before the explanation
        // opens.
        onAnswer()
        pushScreen(NewOnboardingScreenType.NEW_OB_SKIN_TYPE_EXPLANATION)
    }

    fun selectSkinType(skinType: SkinType) {
        viewModelScope.launch {
            // The enum's description string is what gets reported as the answer, not the enum
            // name.
            onAnswer(listOf(skinType.description))
            // copy replaces only skinType and keeps every other profile field as it was.
            profileRepository.updateProfile { it.copy(skinType = skinType) }
            // This runs only after the profile update returns. If updateProfile throws, the
            // coroutine ends and the user stays on this screen.
            pushScreen(NewOnboardingScreenType.NEW_OB_SKIN_QUALITIES)
        }
    }

    /**
     * Delegates ViewModelProvider.Factory to BaseViewModelFactory built on the injected Provider.
     * The fragment passes this factory to its viewModels delegate.
     */
    class SkinTypeViewModelFactory @Inject constructor(
        provider: Provider<NewOnboardingSkinTypeViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
