/*
 * View model for the enjoy-results onboarding step. As soon as it is created, it starts a
 * coroutine that stores whether AccountService reports a signed-in user. When Continue is tapped,
 * it calls the base class's onAnswer and then pushes the next screen, based on that stored flag.
 * Factory2 wraps the injected Provider so that the fragment's viewModels delegate can build it.
 */
package face.yoga.skincare.app.pelvalia.enjoyresults

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.AccountService
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import kotlin.reflect.KClass

class NewOnboardingEnjoyResultsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
    private val firebaseAuthResolver: AccountService,
) : NewOnboardingBaseViewModel(
        popScreenUseCase,
        pushScreenUseCase,
        observeScreenResultUseCase,
        settingsRepository,
        sendCustomEventAnalyticsUseCase,
    ) {
    /**
     * Holds false until the init coroutine's isSignedIn call returns. A Continue tap before then
     * goes to the login screen.
     */
    private var signedIn = false
    override val flowName: String
        get() = "welcome_page_3"

    init {
        viewModelScope.launch {
            signedIn = firebaseAuthResolver.isSignedIn()
        }
    }

    fun onContinueClicked() {
        // onAnswer finishes before pushScreen because both run in order in one coroutine. For
        // example, signedIn true pushes NEW_OB_MAIN_GOAL, and false pushes NEW_OB_LOGIN.
        viewModelScope.launch {
            onAnswer()
            // Signed-in users skip the login screen
            pushScreen(
                if (signedIn) NewOnboardingScreenType.NEW_OB_MAIN_GOAL else NewOnboardingScreenType.NEW_OB_LOGIN
            )
        }
    }

    /**
     * Gives the base view model this step's screen type.
     */
    override fun getScreenType(): NewOnboardingScreenType =
        NewOnboardingScreenType.NEW_OB_ENJOY_RESULTS

    /**
     * Each of the three create overloads passes its arguments straight to one
     * BaseViewModelFactory, which is built on the injected Provider.
     */
    class Factory2 @Inject constructor(provider: Provider<NewOnboardingEnjoyResultsViewModel>) : ViewModelProvider.Factory {
        private val factory = BaseViewModelFactory<NewOnboardingEnjoyResultsViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
