/*
 * Runs a login screen opened from a deep link. The login state comes from the screen data, and the
 * user can log in with Google or with email. Both paths go through logoutIfNeededAndInvoke, which
 * ends any current session before the login use case runs. After a success, loginSuccess picks the
 * next screen from sign-in, onboarding and premium state. Loading is turned on before each attempt
 * and off in both result branches, and failures are published as AuthFailureType for the view.
 */
package face.yoga.skincare.app.profile.logindeeplink

import analytics.events2.AccountScreenViewEvent
import analytics.events2.NoAccountScreenViewEvent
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
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.auth.EmailAuthParams
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginState
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.auth.LoginViaEmailUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase
import face.yoga.skincare.domain.usecase.auth.SignOutUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences

/**
 * The first three constructor parameters go only to BaseFragmentViewModel; all the others are kept
 * as private fields. onStart fires only after the view registers this instance on a lifecycle.
 */
class LoginDeepLinkViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    screenData: DeepLinkLoginScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val loginViaEmailUseCase: LoginViaEmailUseCase,
    private val loginViaGoogleUseCase: LoginViaGoogleUseCase,
    private val loadingConsumer: LoadingState,
    private val authResolver: AccountService,
    private val signOutUseCase: SignOutUseCase,
    private val networkInfoResolver: NetworkInfoResolver,
    private val hasPremiumUseCase: GetUserPrefFlagUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase,
    private val pushOnboardingPurchaseUseCase: PushOnboardingPurchaseUseCase,
    private val userPrefsRepository: AppPreferences,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {

    /**
     * The view reads this state to choose which form to show, and onLoginClicked reads it to
     * decide whether a click changes the state or attempts a login.
     */
    private val deepLinkLoginState = MutableLiveData<DeepLinkLoginState>()
    private val authFailure = MutableLiveData<AuthFailureType>()
    /**
     * Posted only by onContactUsClicked, and only when no network is available.
     */
    private val contactUsEvent = SingleLiveEvent<Unit>()

    init {
        // valueOf needs loginType to match an enum constant name exactly; any other string throws
        // IllegalArgumentException while the view model is being built.
        deepLinkLoginState.value = DeepLinkLoginState.valueOf(screenData.loginType)
    }

    fun openEmailLogin() {
        pushScreen(
            GeneralScreenType.LOGIN_EMAIL,
            LoginSourceScreenData(AccountScreenSource.DEEPLINK)
        )
    }

    /**
     * Loading is switched on here; loginViaGoogle switches it off in both its success and failure
     * branches.
     */
    fun onLoginViaGoogleClicked() {
        viewModelScope.launch {
            loadingConsumer.setLoading(true)
            logoutIfNeededAndInvoke { loginViaGoogle() }
        }
    }

    fun resetDeepLinkState() {
        // After this reset, the next onLoginClicked only moves the state to EMAIL and makes no
        // login attempt.
        deepLinkLoginState.value = DeepLinkLoginState.UNIDENTIFIED
    }

    fun openOnboardingWelcome() {
        pushScreen(NewOnboardingScreenType.NEW_OB_WELCOME)
    }

    /**
     * Deliberately empty, so a back press causes no navigation from this view model.
     */
    override fun handleBackPress() {}

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.LOGIN_DEEP_LINK
    }
    fun getAuthFailure(): LiveData<AuthFailureType> = authFailure

    /**
     * Runs on every start of the observed lifecycle, so returning to the screen sends the view
     * event again.
     */
    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch {
            val screenViewEvent = AccountScreenViewEvent(AccountScreenSource.DEEPLINK)
            sendCustomEventAnalyticsUseCase.run(screenViewEvent)
        }
    }

    fun getContactUsEvent(): SingleLiveEvent<Unit> {
        return contactUsEvent
    }

    fun onContactUsClicked() {
        viewModelScope.launch {
            // While the network is available, the in-app contact screen is pushed. Otherwise a one-off
            // event is posted for the view to handle.
            if (networkInfoResolver.isNetworkAvailable())
                pushScreen(
                    GeneralScreenType.CONTACT_US_WEB,
                    ContactUsScreenData(ContactUsScreenData.Source.LOGIN)
                )
            else contactUsEvent.value = Unit
        }
    }

    fun onResetPasswordClicked() {
        pushScreen(GeneralScreenType.RESET_PASSWORD)
    }

    fun getDeepLinkState(): LiveData<DeepLinkLoginState> {
        return deepLinkLoginState
    }

    /**
     * On failure, a StorageFailure returns early without posting to authFailure, so the view shows
     * no error for it. Every other failure is turned into an AuthFailureType, with unlisted types
     * becoming UNDEFINED.
     */
    private suspend fun loginViaGoogle() {
        loginViaGoogleUseCase.invoke(
            AccountScreenSource.DEEPLINK
        )
            .onSuccessSuspend {
                loadingConsumer.setLoading(false)
                loginSuccess()
            }.onFailureSuspend {
                loadingConsumer.setLoading(false)
                if (it is PromoFailure.StorageFailure) return@onFailureSuspend
                authFailure.value = when (it) {
                    is PromoFailure.AuthFailure -> AuthFailureType.NO_INTERNET_CONNECTION
                    else -> AuthFailureType.UNDEFINED
                }
            }
    }

    /**
     * The sign-out is awaited inside the same coroutine before action runs, so the new login never
     * starts while an older session is still active.
     */
    private suspend fun logoutIfNeededAndInvoke(action: suspend () -> Unit) {
        if (authResolver.isSignedIn()) {
            signOutUseCase.invoke()
        }
        action()
    }

    /**
     * Login is a two-step flow. In UNIDENTIFIED or WEB_ACCOUNT_NOT_FOUND, a click ignores email
     * and password and only switches the state to EMAIL. In any other state, for example EMAIL,
     * the same click starts an email login.
     */
    fun onLoginClicked(email: String, password: String) {
        when (deepLinkLoginState.value) {
            DeepLinkLoginState.UNIDENTIFIED,
            DeepLinkLoginState.WEB_ACCOUNT_NOT_FOUND -> {
                deepLinkLoginState.value = DeepLinkLoginState.EMAIL
            }
            else -> {
                viewModelScope.launch {
                    loadingConsumer.setLoading(true)
                    logoutIfNeededAndInvoke { loginViaEmail(email, password) }
                }
            }
        }
    }

    /**
     * isSignedIn is checked again even after the use case succeeded. If no account is signed in,
     * the state becomes WEB_ACCOUNT_NOT_FOUND and a no-account analytics event is sent. If signed
     * in and onboarding is not done, the main-goal screen is pushed. Otherwise onboarding is
     * marked passed, and the premium flag picks between the first-flow/report screen and the
     * purchase screen.
     */
    private suspend fun loginSuccess() {
        if (authResolver.isSignedIn()) {
            if (!userPrefsRepository.isOnboardingDone()) {
                pushScreen(NewOnboardingScreenType.NEW_OB_MAIN_GOAL)
            } else {
                val hasPremium = hasPremiumUseCase.run(Unit).getBooleanOrFalse()
                // Called after the premium flag is read and before either push, so both the
                // premium and non-premium branches record onboarding as passed.
                setOnboardingWasPassedUseCase.invoke()
                if (hasPremium) {
                    pushFirstFlowOrMakeupReportIfNeededUseCase.invoke()
                } else {
                    pushOnboardingPurchaseUseCase.run(Unit)
                }
            }
        } else {
            deepLinkLoginState.value = DeepLinkLoginState.WEB_ACCOUNT_NOT_FOUND
            sendCustomEventAnalyticsUseCase.run(NoAccountScreenViewEvent(AccountScreenSource.DEEPLINK))
        }
    }

    /**
     * Each listed PromoFailure subtype maps to its own AuthFailureType, and everything else maps
     * to UNDEFINED. Unlike the Google path, no failure is skipped here: a StorageFailure is posted
     * as UNDEFINED.
     */
    private suspend fun loginViaEmail(email: String, password: String) {
        loginViaEmailUseCase.invoke(
            LoginViaEmailUseCase.Input(
                EmailAuthParams(email, password),
                AccountScreenSource.DEEPLINK
            )
        ).onSuccessSuspend {
            loadingConsumer.setLoading(false)
            loginSuccess()
        }.onFailureSuspend { exception ->
            loadingConsumer.setLoading(false)
            authFailure.value = when (exception) {
                is PromoFailure.ParseFailure -> AuthFailureType.INVALID_CREDENTIALS
                is PromoFailure.NetworkFailure -> AuthFailureType.ACCOUNT_DOES_NOT_EXIST
                is PromoFailure.AuthFailure -> AuthFailureType.NO_INTERNET_CONNECTION
                is PromoFailure.ServerFailure -> AuthFailureType.ACCOUNT_COLLISION
                else -> AuthFailureType.UNDEFINED
            }
        }
    }

    /**
     * Implements ViewModelProvider.Factory by delegating to BaseViewModelFactory, which receives
     * the injected Provider of this view model.
     */
    class LoginDeepLinkViewModelFactory @Inject constructor(provider: Provider<LoginDeepLinkViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
