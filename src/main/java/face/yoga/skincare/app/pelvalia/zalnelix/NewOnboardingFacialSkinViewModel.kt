/*
 * Holds the state for the facial-skin onboarding step. It passes its use cases and config
 * repository to NewOnboardingBaseViewModel and reports its screen type and flow name. On the next
 * action it calls onAnswer and then pushes the enjoy-results screen. Its nested factory lets the
 * fragment get an injected instance through ViewModelProvider.
 */
package face.yoga.skincare.app.pelvalia.zalnelix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class NewOnboardingFacialSkinViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,

    ) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase
) {
    override val flowName: String get() = "welcome_page_2"

    /**
     * onAnswer is called before the push, so the base class handles the answer before navigation
     * starts.
     */
    fun goToEnjoyResults() {
        onAnswer()
        pushScreen(NewOnboardingScreenType.NEW_OB_ENJOY_RESULTS)
    }


    /**
     * Hands each of the three create overloads to a BaseViewModelFactory that wraps the injected
     * Provider. The overloads cover Class or KClass, with or without CreationExtras.
     */
    class OnboardingViewModelFactory @Inject constructor(
        provider: Provider<NewOnboardingFacialSkinViewModel>
    ) : ViewModelProvider.Factory {

        private val delegateFactory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return delegateFactory.create(modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return delegateFactory.create(modelClass, extras)
        }


        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return delegateFactory.create(modelClass, extras)
        }
    }

    /**
     * The screen type NEW_OB_FACIAL_SKIN is set separately from the flow label welcome_page_2, so
     * changing one does not change the other.
     */
    override fun getScreenType(): NewOnboardingScreenType {
        return NewOnboardingScreenType.NEW_OB_FACIAL_SKIN
    }
}
