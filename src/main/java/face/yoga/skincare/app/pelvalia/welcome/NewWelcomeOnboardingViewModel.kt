/*
 * Drives the welcome step of the onboarding flow: it moves on to the beauty-routine step, opens
 * email login, or skips onboarding, and it exposes whether the user is signed in. The signed-in
 * flag starts as false and is refreshed only when this ViewModel, as a lifecycle observer,
 * receives onStart. Skipping first seeds the profile and clears suggested trainings, then branches
 * on the premium flag to either the purchase screen or the post-onboarding flow. The nested
 * Factory builds instances through the injected provider.
 */
package face.yoga.skincare.app.pelvalia.welcome

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.AccountService
import app.api.ChangeTracker
import app.factory.dependency.LogBoardingPassUseCase
import app.injection.factory.GetUserPrefFlagUseCase
import app.onboarding.di.BooleanActionUseCase
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.data.repository.PersonalProgramStrapiDataRepository
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.logger.events.pp.PpRequestPlacement
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.ProfileRepository
import repository.SuggestedTrainingRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class NewWelcomeOnboardingViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
    private val systemResolver: ChangeTracker,
    private val isPremiumUseCase: GetUserPrefFlagUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val updateIsObPurchaseShouldShowUseCase: BooleanActionUseCase,
    private val pushOnboardingPurchaseUseCase: PushOnboardingPurchaseUseCase,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase,
    private val authResolver: AccountService,
    private val profileRepository: ProfileRepository,
    private val programStrapiDataRepository: PersonalProgramStrapiDataRepository,
    private val suggestedTrainingsRepository: SuggestedTrainingRepository,
) : NewOnboardingBaseViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    settingsRepository = settingsRepository,
    sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase,
), DefaultLifecycleObserver {
    /**
     * Holds false until the first onStart replaces it with the result of isSignedIn.
     */
    private val _loggedIn = MutableLiveData(false)
    /**
     * Read-only view of the flag, handed out by getLoggedIn so callers cannot write to it.
     */
    private val loggedIn: LiveData<Boolean> = _loggedIn

    override fun getScreenType(): NewOnboardingScreenType =
        NewOnboardingScreenType.NEW_OB_WELCOME
    override val flowName: String
        get() = "welcome"

    /**
     * Calls the base class's onAnswer hook before pushing the beauty-routine step.
     */
    fun goToRallaZa() {
        onAnswer()
        pushScreen(NewOnboardingScreenType.NEW_OB_BEAUTY_ROUTINE)
    }

    fun getLoggedIn(): LiveData<Boolean> {
        return loggedIn
    }

    /**
     * Tags the login screen with the ONBOARDING source. The push runs in viewModelScope, so it is
     * cancelled if the ViewModel is cleared first.
     */
    fun onLoginClicked() {
        viewModelScope.launch {
            pushScreen(
                screen = GeneralScreenType.LOGIN_EMAIL,
                screenData = LoginSourceScreenData(source = AccountScreenSource.ONBOARDING),
            )
        }
    }

    /**
     * Does nothing unless systemResolver.isValid is true. Otherwise it overwrites the profile with
     * age 25 and name "Test", clears suggestions and sends the onboarding placement event, in that
     * order, before the premium check.
     */
    fun onSkipObClicked() {
        if (!systemResolver.isValid) return
        viewModelScope.launch {
            // Fill the profile with test values
            profileRepository.updateProfile { it.copy(age = 25, name = "Test") }

            // Clear previous suggestions
            suggestedTrainingsRepository.clearSuggestions()

            programStrapiDataRepository.sendPlacementEvent(PpRequestPlacement.ONBOARDING)

            // The premium branch below runs inside mapSuspend on this result, not on a plain
            // Boolean.
            val isPremiumResult = isPremiumUseCase.executeSuspend()
            isPremiumResult.mapSuspend { isPremium ->
                if (!isPremium) {
                    // For a non-premium user, the purchase-should-show flag is set to true before
                    // the onboarding purchase screen is pushed.
                    updateIsObPurchaseShouldShowUseCase.execute(true)
                    pushOnboardingPurchaseUseCase.executeSuspend()
                } else {
                    // For a premium user, the pass is logged and onboarding is marked as passed,
                    // and only then is the first flow or makeup report pushed.
                    logBoardingPassUseCase.execute(true)
                    setOnboardingWasPassedUseCase.invoke()
                    pushFirstFlowOrMakeupReportIfNeededUseCase.invoke()
                }
            }
        }
    }

    /**
     * Left empty, so a back press on this screen has no effect.
     */
    override fun handleBackPress() {
    }

    override fun onStart(owner: LifecycleOwner) {
        // The explicit super<NewOnboardingBaseViewModel> is required because
        // DefaultLifecycleObserver also supplies an onStart. This line picks the base class's
        // version.
        super<NewOnboardingBaseViewModel>.onStart(owner)
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed here.
        // Each onStart re-reads the sign-in state.
        viewModelScope.launch { _loggedIn.value = authResolver.isSignedIn() }
    }

    class Factory @Inject constructor(
        provider: Provider<NewWelcomeOnboardingViewModel>,
    ) : ViewModelProvider.Factory {
        /**
         * The create methods below all forward to this delegate, so every creation goes through
         * the injected provider.
         */
        private val delegate = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return delegate.create(modelClass)
        }

        /**
         * Overload used when creation extras are supplied; it forwards them unchanged.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return delegate.create(modelClass, extras)
        }

        /**
         * KClass overload; like the others, it forwards straight to the delegate.
         */
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return delegate.create(modelClass, extras)
        }
    }
}
