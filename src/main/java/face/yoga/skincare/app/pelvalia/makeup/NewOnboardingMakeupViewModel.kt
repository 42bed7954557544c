/*
 * Runs the makeup step of the new onboarding flow on NewOnboardingBaseViewModel, passing it the
 * navigation, screen-result, config and analytics dependencies. The subclass supplies only its
 * flow name and screen type. selectMakeUp turns one choice into an answer and then pushes the
 * routine screen.
 */
package face.yoga.skincare.app.pelvalia.makeup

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

class NewOnboardingMakeupViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository
) : NewOnboardingBaseViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase, settingsRepository, sendCustomEventAnalyticsUseCase) {
    override val flowName: String get() = "makeup"
    override fun getScreenType() = NewOnboardingScreenType.NEW_OB_MAKEUP

    /**
     * Wraps the description in a one-element list, so RARELY is sent as ["rarely"], and pushes the
     * routine screen afterwards.
     */
    fun selectMakeUp(makeUp: MakeUp) {
        onAnswer(listOf(makeUp.description))
        pushScreen(NewOnboardingScreenType.NEW_OB_ROUTINE)
    }

    /**
     * Delegates to BaseViewModelFactory over the injected Provider; this is the factory the
     * fragment's viewModels delegate uses.
     */
    class Factory @Inject constructor(provider: Provider<NewOnboardingMakeupViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
