/*
 * Drives the skin-type onboarding screen. A tap on a card saves that skin type to the profile,
 * records it as the answer and pushes the skin-qualities screen. The "don't know" path records an
 * answer without a value and pushes the same screen. Each path runs in one viewModelScope
 * coroutine, so its steps run in order and stop if the view model is cleared. ViewModelFactory
 * lets the fragment obtain this class through its Dagger Provider.
 */
package face.yoga.skincare.app.pelvalia.skintype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.ProfileRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class NewOnboardingSkinTypeExplanationViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    settingsRepository: ConfigRepository,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val profileRepository: ProfileRepository,
) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase,
) {
    override fun getScreenType(): NewOnboardingScreenType =
        NewOnboardingScreenType.NEW_OB_SKIN_TYPE_EXPLANATION

    /**
     * Analytics flow name reported for this screen, presumably through the base class.
     */
    override val flowName: String
        get() = "skin_type_dont_know_screen"

    fun onDontKnowClicked() {
        viewModelScope.launch {
            // Passes no answer value, unlike onSkinTypeClicked, so no skin type is stored or sent.
            onAnswer()

            pushScreen(NewOnboardingScreenType.NEW_OB_SKIN_QUALITIES)
        }
    }

    fun onSkinTypeClicked(skinType: SkinType) {
        viewModelScope.launch {
            // Store the chosen skin type in the profile before moving on
            profileRepository.updateProfile {
                it.copy(skinType = skinType)
            }

            // The answer is sent as a one-element list holding the type's description text, not
            // the enum constant.
            onAnswer(listOf(skinType.description))

            pushScreen(NewOnboardingScreenType.NEW_OB_SKIN_QUALITIES)
        }
    }

    /**
     * Adapts the Dagger Provider to ViewModelProvider.Factory by delegating each of the three
     * create overloads unchanged to a BaseViewModelFactory.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<NewOnboardingSkinTypeExplanationViewModel>,
    ) : ViewModelProvider.Factory {

        private val factory = BaseViewModelFactory<NewOnboardingSkinTypeExplanationViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
