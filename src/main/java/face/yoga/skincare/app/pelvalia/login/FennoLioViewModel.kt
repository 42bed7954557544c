/*
 * Runs the onboarding login screen: Google sign-in, email sign-up, opening email login, skipping,
 * and opening the contact page. Each action runs in viewModelScope and calls a use case. Its
 * result is split by onSuccessSuspend and onFailureSuspend. Failures become an AuthFailureType on
 * authFailure, and successes push the next onboarding screen. The page counter onboardingVariant
 * is read once at construction; analytics events report it, and sendLoginEvent writes it back plus
 * one. The spinner during network calls goes through loadingConsumer, not the local loading
 * LiveData.
 */
package face.yoga.skincare.app.pelvalia.login

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.api.AccountService
import app.api.NetworkInfoResolver
import app.injection.factory.GetUserPrefFlagUseCase
import app.loading.LoadingState
import app.promo.PromoFailure
import analytics5.AccountScreenSkipEvent
import analytics5.OnboardingEndEvent
import analytics5.OnboardingBoardingEvent
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.ConfigRepository

import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.auth.EmailSignUpParams
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.navigation.screendata.CalraTorScreenData
import face.yoga.skincare.domain.usecase.auth.CreateAccountUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase

import kotlinx.coroutines.launch

import javax.inject.Inject
import javax.inject.Provider

class FennoLioViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val loadingConsumer: LoadingState,
    private val loginViaGoogleUseCase: LoginViaGoogleUseCase,
    private val authResolver: AccountService,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val pushOnboardingPurchaseUseCase: PushOnboardingPurchaseUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase,
    private val networkInfoResolver: NetworkInfoResolver,
    private val settingsRepository: ConfigRepository,
    private val hasPremiumUseCase: GetUserPrefFlagUseCase,
    private val userPrefsRepository: AppPreferences,

    ) :
    BaseFragmentViewModel(
        popScreenUseCase,
        pushScreenUseCase,
        observeScreenResultUseCase,
    ),
    DefaultLifecycleObserver {

    /**
     * Captured once, so later reads of getTodayPage in onSkipClicked can differ from it after
     * sendLoginEvent has stored onboardingVariant + 1.
     */
    private val onboardingVariant = settingsRepository.getTodayPage()

    private val _authFailure = MutableLiveData<AuthFailureType>()
    /**
     * Only showLoading and hideLoading change this; the Google and email flows drive
     * loadingConsumer instead.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Only contactUsClicked fires this, when no network is available.
     */
    val noInternetEvent = SingleLiveEvent<Unit>()

    val authFailure: LiveData<AuthFailureType> get() = _authFailure

    /**
     * The login event is sent before any check, so it is logged even when the user turns out not
     * to be signed in. A missing session posts UNDEFINED. Unfinished onboarding goes to the
     * main-goal screen. Otherwise the user's premium flag picks the next step: false pushes the
     * purchase flow, and true runs the first-flow or makeup-report use case.
     */
    private suspend fun loginSuccess() {
        sendLoginEvent()

        if (!authResolver.isSignedIn()) {
            _authFailure.value = AuthFailureType.UNDEFINED
            return
        }

        if (!userPrefsRepository.isOnboardingDone()) {
            pushScreen(NewOnboardingScreenType.NEW_OB_MAIN_GOAL)
            return
        }

        val hasPremium = hasPremiumUseCase.executeSuspend().getBooleanOrFalse()
        // Runs only once onboarding is already done, and before either branch below.
        setOnboardingWasPassedUseCase.invoke()

        if (!hasPremium) {
            pushOnboardingPurchaseUseCase.executeSuspend()
        } else {
            pushFirstFlowOrMakeupReportIfNeededUseCase.invoke()
        }
    }

    /**
     * Writes from the captured field, not from the stored value, so repeated calls keep writing
     * the same number. For example, with a start value of 3, every call reports page 3 and stores
     * 4.
     */
    private suspend fun sendLoginEvent() {
        settingsRepository.setTodayPage(onboardingVariant + 1)
        sendCustomEventAnalyticsUseCase.run(
            event = OnboardingEndEvent(
                pageNumber = onboardingVariant,
                question = "login"
            )
        )
    }

    fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }

    /**
     * Loading is cleared before loginSuccess runs, so the spinner is already off while the next
     * screen is chosen.
     */
    fun onGoogleClicked() {
        viewModelScope.launch {
            loadingConsumer.setLoading(true)
            val result = loginViaGoogleUseCase.invoke(AccountScreenSource.ONBOARDING_STEP)
            result.onSuccessSuspend {
                loadingConsumer.setLoading(false)
                loginSuccess()
            }.onFailureSuspend {
                loadingConsumer.setLoading(false)
                // AuthFailure is shown as no internet. StorageFailure posts nothing, so the screen
                // shows no error. Every other failure posts UNDEFINED.
                when (it) {
                    is PromoFailure.AuthFailure -> _authFailure.value =
                        AuthFailureType.NO_INTERNET_CONNECTION

                    is PromoFailure.StorageFailure -> {}
                    else -> _authFailure.value = AuthFailureType.UNDEFINED
                }
            }
        }
    }

    /**
     * Only navigates; the email login screen receives ONBOARDING_STEP as its source.
     */
    fun onLoginClicked() {
        viewModelScope.launch {
            pushScreen(
                GeneralScreenType.LOGIN_EMAIL,
                LoginSourceScreenData(AccountScreenSource.ONBOARDING_STEP)
            )
        }
    }

    /**
     * The skip event goes first, then the login event, which also advances the stored page. Later
     * launches go straight to the main-goal screen. On the first launch, the social-proof screen
     * appears only when the launch count equals the stored page.
     */
    fun onSkipClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                event = AccountScreenSkipEvent()
            )
            sendLoginEvent()

            if (!settingsRepository.isFirstLaunch()) {
                // Не первый запуск - пропускаем social proof
                pushScreen(NewOnboardingScreenType.NEW_OB_MAIN_GOAL)
                return@launch
            }

            // Первый запуск - показываем social proof при совпадении шага
            val calraTorStep = settingsRepository.getTodayPage()
            if (settingsRepository.getLaunchCount() == calraTorStep) {
                pushScreen(
                    NewOnboardingScreenType.NEW_OB_SOCIAL_PROOF,
                    CalraTorScreenData(NewOnboardingScreenType.NEW_OB_MAIN_GOAL)
                )
            } else {
                pushScreen(NewOnboardingScreenType.NEW_OB_MAIN_GOAL)
            }
        }
    }

    override fun handleBackPress() {
        // NO-OP на онбординге
    }

    /**
     * This runs only while the view model is registered as an observer of a lifecycle. It logs the
     * boarding event with the captured page on every start, so returning to the screen logs it
     * again.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(OnboardingBoardingEvent(onboardingVariant))
        }
    }

    fun contactUsClicked() {
        viewModelScope.launch {
            // The web contact screen opens only when isNetworkAvailable() is true; otherwise
            // noInternetEvent fires with Unit.
            if (networkInfoResolver.isNetworkAvailable()) {
                pushScreen(
                    GeneralScreenType.CONTACT_US_WEB,
                    ContactUsScreenData(ContactUsScreenData.Source.LOGIN)
                )
            } else {
                noInternetEvent.value = Unit
            }
        }
    }

    /**
     * On success this pushes the main-goal screen directly. It skips loginSuccess, so no login
     * event is sent, the page counter is not advanced, and premium is not checked.
     */
    fun createEmailAccountClicked(email: String, password: String) {
        viewModelScope.launch {
            loadingConsumer.setLoading(true)
            val result = createAccountUseCase(
                CreateAccountUseCase.Input(
                    params = EmailSignUpParams(
                        email = email,
                        password = password,
                    ),
                    source = AccountScreenSource.ONBOARDING_STEP
                ),
            )

            result.onSuccessSuspend {
                loadingConsumer.setLoading(false)
                pushScreen(NewOnboardingScreenType.NEW_OB_MAIN_GOAL)
            }.onFailureSuspend {
                loadingConsumer.setLoading(false)
                // Unlike the Google flow, StorageFailure falls to UNDEFINED here. ServerFailure is
                // treated as an account collision.
                _authFailure.value = when {
                    it is PromoFailure.ServerFailure -> AuthFailureType.ACCOUNT_COLLISION
                    it is PromoFailure.AuthFailure -> AuthFailureType.NO_INTERNET_CONNECTION
                    else -> AuthFailureType.UNDEFINED
                }
            }
        }
    }

    /**
     * The base view model gets this screen's type from here.
     */
    override fun getScreenType(): NewOnboardingScreenType {
        return NewOnboardingScreenType.NEW_OB_LOGIN
    }

    /**
     * Instances are built through the injected Provider, delegated to BaseViewModelFactory.
     */
    class FennoLioViewModelFactory @Inject constructor(
        provider: Provider<FennoLioViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

    private companion object
}
