/*
 * Runs the social proof onboarding step, passing the navigation, result-observing, config and
 * analytics dependencies on to the base view model. On continue it runs onAnswerSuspend inside
 * viewModelScope and then pushes the next screen named in the screen data. The nested factory
 * builds instances from an injected Provider.
 */
package face.yoga.skincare.app.pelvalia.calrator

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.CalraTorScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository

/**
 * The base constructor takes the config repository before the analytics use case, which is the
 * reverse of this constructor's parameter order, so check argument positions when changing either
 * one.
 */
class CalraTorViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
    private val screenData: CalraTorScreenData,
) : NewOnboardingBaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    settingsRepository,
    sendCustomEventAnalyticsUseCase,
) {

    override val flowName: String
        get() = "social_proof"

    override fun getScreenType(): NewOnboardingScreenType = NewOnboardingScreenType.NEW_OB_SOCIAL_PROOF

    fun continueClicked() {
        // viewModelScope is cancelled when the ViewModel is cleared, so if that happens while
        // onAnswerSuspend is suspended, the push below never runs.
        viewModelScope.launch {
            onAnswerSuspend()

            // This only runs after onAnswerSuspend has returned, so the answer handling finishes
            // before navigation.
            pushScreen(screenData.nextScreen)
        }
    }

    /**
     * Kotlin's "by" delegates every Factory call to a BaseViewModelFactory that wraps the
     * provider.
     */
    class CalraTorViewModelFactory @Inject constructor(
        provider: Provider<CalraTorViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
