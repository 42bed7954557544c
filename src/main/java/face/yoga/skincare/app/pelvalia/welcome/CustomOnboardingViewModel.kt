/*
 * Runs a custom onboarding welcome carousel of four pages: init checks sign-in state and emits the
 * BASE page, each page click logs analytics and advances in a fixed order, and a click on the last
 * page moves on to the main-goal or login screen. currentPage and mutableIsLoggedIn are shared by
 * the click handler, the analytics helpers and the navigation step. onStart logs a page-selected
 * event whenever an observed lifecycle starts. A separate skip path, gated by
 * systemResolver.isValid, fills in the profile and routes by the premium flag.
 */
package face.yoga.skincare.app.pelvalia.welcome

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.AccountService
import app.api.ChangeTracker
import app.factory.dependency.LogBoardingPassUseCase
import app.injection.factory.GetUserPrefFlagUseCase
import app.onboarding.di.BooleanActionUseCase
import analytics5.OnboardingEndEvent
import analytics5.OnboardingBoardingEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.ProfileRepository
import javax.inject.Inject
import javax.inject.Provider

/**
 * onStart runs only while this instance is added as an observer to a lifecycle; the ViewModel
 * methods do not depend on that registration.
 */
class CustomOnboardingViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val settingsRepository: ConfigRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val authResolver: AccountService,
    private val systemResolver: ChangeTracker,
    private val isPremiumUseCase: GetUserPrefFlagUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase,
    private val updateIsObPurchaseShouldShowUseCase: BooleanActionUseCase,
    private val pushOnboardingPurchaseUseCase: PushOnboardingPurchaseUseCase,
    private val profileRepository: ProfileRepository,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Starts false and is set only once, in init; if the last page is finished before isSignedIn
     * returns, navigation takes the login branch.
     */
    private val mutableIsLoggedIn = MutableLiveData(false)
    val isLoggedIn: LiveData<Boolean> = mutableIsLoggedIn

    /**
     * replay = 1 lets a collector that subscribes late, such as a recreated view, get the current
     * page at once.
     */
    private val mutablePages: MutableSharedFlow<CustomWelcomePage> = MutableSharedFlow(replay = 1)
    val pages: SharedFlow<CustomWelcomePage> = mutablePages.asSharedFlow()

    /**
     * Starts true and is only ever set to false here, so once hidden it stays hidden for this
     * instance.
     */
    private val mutableShowBackButton: MutableStateFlow<Boolean> = MutableStateFlow(value = true)
    val showBackButton: StateFlow<Boolean> = mutableShowBackButton.asStateFlow()

    /**
     * Read by both analytics helpers and the navigation step, and changed only in onPageClicked.
     */
    private var currentPage: CustomWelcomePage = CustomWelcomePage.BASE

    override fun getScreenType(): NewOnboardingScreenType = NewOnboardingScreenType.CUSTOM_OB_WELCOME

    /**
     * Empty, so this ViewModel takes no action of its own on back press.
     */
    override fun handleBackPress() {}

    /**
     * Logs the page that is current at start time, so returning to the screen repeats the event
     * for the same page.
     */
    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch {
            trackPageSelected()
        }
    }

    init {
        viewModelScope.launch {
            // The sign-in check is awaited first, so pages emits nothing until the login state is
            // known.
            mutableIsLoggedIn.value = authResolver.isSignedIn()
            mutablePages.emit(CustomWelcomePage.BASE)
        }
    }

    fun onLoginClicked() {
        viewModelScope.launch {
            pushScreen(
                screen = GeneralScreenType.LOGIN_EMAIL,
                screenData = LoginSourceScreenData(
                    source = AccountScreenSource.ONBOARDING,
                ),
            )
        }
    }

    /**
     * Example: from BASE, a click logs screen view 1 "welcome", sets HEALTHY_GLOWING_SKIN, logs
     * page selected 2 and emits it. From DISCOVER_MAGIC, a click logs screen view 4 and navigates,
     * leaving currentPage unchanged and emitting nothing.
     */
    fun onPageClicked() {
        viewModelScope.launch {
            // Logged before currentPage changes, so the event describes the page being left.
            trackScreenView()
            currentPage = when (currentPage) {
                CustomWelcomePage.BASE -> CustomWelcomePage.HEALTHY_GLOWING_SKIN
                CustomWelcomePage.HEALTHY_GLOWING_SKIN -> CustomWelcomePage.TAILORED_SKIN_CONCERNS
                CustomWelcomePage.TAILORED_SKIN_CONCERNS -> CustomWelcomePage.DISCOVER_MAGIC
                CustomWelcomePage.DISCOVER_MAGIC -> {
                    navigateAfterWelcome()
                    return@launch
                }
            }
            trackPageSelected()
            mutablePages.emit(currentPage)
            // Every branch that reaches this point assigns a non-BASE page, so the back button is
            // hidden after the first advance.
            if (currentPage != CustomWelcomePage.BASE) {
                mutableShowBackButton.value = false
            }
        }
    }

    private fun navigateAfterWelcome() {
        settingsRepository.setTodayPage(5)
        // A null value counts as signed out, just like false.
        val nextScreen = if (mutableIsLoggedIn.value == true) {
            NewOnboardingScreenType.NEW_OB_MAIN_GOAL
        } else {
            NewOnboardingScreenType.NEW_OB_LOGIN
        }
        pushScreen(nextScreen)
    }

    /**
     * Uses the same 1 to 4 page numbering as trackPageSelected and adds a screen name per page.
     */
    private suspend fun trackScreenView() {
        sendCustomEventAnalyticsUseCase.run(
            event = OnboardingEndEvent(
                when (currentPage) {
                    CustomWelcomePage.BASE -> 1
                    CustomWelcomePage.HEALTHY_GLOWING_SKIN -> 2
                    CustomWelcomePage.TAILORED_SKIN_CONCERNS -> 3
                    CustomWelcomePage.DISCOVER_MAGIC -> 4
                },
                "screen_name",
                when (currentPage) {
                    CustomWelcomePage.BASE -> "welcome"
                    CustomWelcomePage.HEALTHY_GLOWING_SKIN -> "welcome_page_1"
                    CustomWelcomePage.TAILORED_SKIN_CONCERNS -> "welcome_page_2"
                    CustomWelcomePage.DISCOVER_MAGIC -> "welcome_page_3"
                },
            ),
        )
    }

    private suspend fun trackPageSelected() {
        sendCustomEventAnalyticsUseCase.run(
            event = OnboardingBoardingEvent(
                pageNumber = when (currentPage) {
                    CustomWelcomePage.BASE -> 1
                    CustomWelcomePage.HEALTHY_GLOWING_SKIN -> 2
                    CustomWelcomePage.TAILORED_SKIN_CONCERNS -> 3
                    CustomWelcomePage.DISCOVER_MAGIC -> 4
                },
            ),
        )
    }

    /**
     * Does nothing at all unless systemResolver.isValid is true; otherwise the profile is
     * overwritten with a fixed name and age before the premium check.
     */
    fun skipObClicked() {
        if (systemResolver.isValid) {
            viewModelScope.launch {
                profileRepository.updateProfile {
                    it.copy(
                        name = "Test",
                        age = 25,
                    )
                }
                val result = isPremiumUseCase.executeSuspend()
                // Non-premium users get the purchase flag set and the purchase screen pushed.
                // Premium users get the pass logged, onboarding marked as passed and the first
                // flow or report pushed.
                result.mapSuspend { isPremium ->
                    if (!isPremium) {
                        updateIsObPurchaseShouldShowUseCase.execute(true)
                        pushOnboardingPurchaseUseCase.executeSuspend()
                    } else {
                        logBoardingPassUseCase.execute(true)
                        setOnboardingWasPassedUseCase()
                        pushFirstFlowOrMakeupReportIfNeededUseCase()
                    }
                }
            }
        }
    }

    /**
     * Creation is delegated to BaseViewModelFactory, which receives the injected provider for this
     * ViewModel.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<CustomOnboardingViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

    private companion object
}
