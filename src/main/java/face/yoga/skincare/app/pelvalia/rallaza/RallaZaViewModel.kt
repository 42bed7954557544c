/*
 * Backs the beauty-routine onboarding step, handing its screen type and flow name to
 * NewOnboardingBaseViewModel along with the injected use cases and repository. On continue it
 * records the answer and pushes the facial-skin screen.
 */
package face.yoga.skincare.app.pelvalia.rallaza

import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository

class RallaZaViewModel @Inject constructor(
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

    override fun getScreenType(): NewOnboardingScreenType =
        NewOnboardingScreenType.NEW_OB_BEAUTY_ROUTINE
    /**
     * A fixed flow name that the base view model reads through this override.
     */
    override val flowName: String
        get() = "welcome_page_1"

    /**
     * onAnswer runs first, while this screen is still the current step, and only then is the
     * facial-skin screen pushed.
     */
    fun continueToFacialSkin() {
        onAnswer()
        pushScreen(NewOnboardingScreenType.NEW_OB_FACIAL_SKIN)
    }

    /**
     * Delegates to BaseViewModelFactory using Dagger's provider, so each creation gets a fully
     * injected RallaZaViewModel.
     */
    class RallaZaViewModelFactory @Inject constructor(
        provider: Provider<RallaZaViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
