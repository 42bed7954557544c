/*
 * Runs e-mail and Google sign-in for a login screen, then routes according to the source in
 * LoginSourceScreenData. Both sign-in paths set the shared LoadingState around the use case call
 * and map failures to AuthFailureType for the view through authFailure. On success, both go
 * through onLoginSuccess, which first rechecks that a user is signed in. From there the flow pops
 * to the profile tab, redeems a promo code and shows the result, or continues into onboarding or
 * purchase. The view model also logs a screen-view event each time its observed lifecycle starts.
 */
package face.yoga.skincare.app.profile.loginemail

import analytics.events2.AccountScreenViewEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.AccountService
import app.api.BillingManager
import app.api.NetworkInfoResolver
import app.injection.factory.GetUserPrefFlagUseCase
import app.loading.LoadingState
import app.promo.PromoFailure
import com.dradario.web2web.common_coroutine.CoroutinesPromoCodeManagerWrapper
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.auth.EmailAuthParams
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.navigation.screendata.PromocodeCompleteScreenData
import face.yoga.skincare.domain.usecase.auth.LoginViaEmailUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopScreenUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction
import repository.AppPreferences

/**
 * E-mail (and Google) sign-in screen. After a sign-in it routes by the source the screen was
 * opened from: the locked profile returns to the profile tab, a promo code is redeemed, and the
 * onboarding or deep-link sources continue the onboarding or go to the paywall.
 */
class LoginEmailViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: LoginSourceScreenData,
    private val loginViaEmailUseCase: LoginViaEmailUseCase,
    private val loginViaGoogleUseCase: LoginViaGoogleUseCase,
    private val authResolver: AccountService,
    private val loadingConsumer: LoadingState,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val hasPremiumUseCase: GetUserPrefFlagUseCase,
    private val pushOnboardingPurchaseUseCase: PushOnboardingPurchaseUseCase,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase,
    private val networkInfoResolver: NetworkInfoResolver,
    private val popScreenToUseCase: ScreenNavigationAction,
    private val promoCodeManager: CoroutinesPromoCodeManagerWrapper,
    private val purchaseResolver: BillingManager,
    private val userPrefsRepository: AppPreferences,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {

    /**
     * Private mutable holder, exposed read-only as authFailureLiveData; each new failure replaces
     * the previous one.
     */
    private val authFailure = MutableLiveData<AuthFailureType>()

    /** Failures of the last sign-in, mapped for the view. */
    val authFailureLiveData: LiveData<AuthFailureType>
        get() = authFailure

    /** Raised when contact us is tapped while offline; the view shows the no-internet dialog. */
    val unitEvent = SingleLiveEvent<Unit>()

    override fun getScreenType() = GeneralScreenType.LOGIN_EMAIL

    /**
     * Runs on each onStart of the lifecycle this is attached to, so returning to the screen logs
     * the event again with the same source.
     */
    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(AccountScreenViewEvent(screenData.source))
        }
    }

    fun loginWithEmail(email: String, password: String) {
        viewModelScope.launch {
            // Loading is cleared in both result branches before navigating or reporting, so the
            // view does not stay in the loading state after the call returns.
            loadingConsumer.setLoading(true)
            // Only the e-mail is trimmed; the password is passed exactly as typed.
            loginViaEmailUseCase(
                LoginViaEmailUseCase.Input(EmailAuthParams(email.trim(), password), screenData.source)
            ).onSuccessSuspend {
                loadingConsumer.setLoading(false)
                onLoginSuccess()
            }.onFailureSuspend { failure ->
                loadingConsumer.setLoading(false)
                // For example, a PromoFailure.ParseFailure from the use case is shown as
                // INVALID_CREDENTIALS.
                authFailure.value = failure.toAuthFailureType()
            }
        }
    }

    fun onLoginViaGoogleClicked() {
        viewModelScope.launch {
            loadingConsumer.setLoading(true)
            loginViaGoogleUseCase(screenData.source)
                .onSuccessSuspend {
                    loadingConsumer.setLoading(false)
                    onLoginSuccess()
                }.onFailureSuspend { failure ->
                    loadingConsumer.setLoading(false)
                    // A cancelled Google sign-in shows no error.
                    if (failure is PromoFailure.StorageFailure) return@onFailureSuspend
                    // Google sign-in uses its own mapping: AuthFailure becomes
                    // NO_INTERNET_CONNECTION, and any other failure except the skipped
                    // StorageFailure becomes UNDEFINED.
                    authFailure.value = if (failure is PromoFailure.AuthFailure) {
                        AuthFailureType.NO_INTERNET_CONNECTION
                    } else {
                        AuthFailureType.UNDEFINED
                    }
                }
        }
    }

    fun onResetPasswordClicked() {
        pushScreen(GeneralScreenType.RESET_PASSWORD)
    }

    fun onContactUsClicked() {
        viewModelScope.launch {
            // The network check runs in a coroutine; when offline, no screen is pushed and
            // unitEvent is raised instead.
            if (networkInfoResolver.isNetworkAvailable()) {
                pushScreen(
                    GeneralScreenType.CONTACT_US_WEB,
                    ContactUsScreenData(ContactUsScreenData.Source.LOGIN)
                )
            } else {
                unitEvent.value = Unit
            }
        }
    }

    /**
     * Maps use-case failures to the view's failure types by class, for example ServerFailure to
     * ACCOUNT_COLLISION; any class not listed here becomes UNDEFINED.
     */
    private fun Failure.toAuthFailureType(): AuthFailureType = when (this) {
        is PromoFailure.ParseFailure -> AuthFailureType.INVALID_CREDENTIALS
        is PromoFailure.NetworkFailure -> AuthFailureType.ACCOUNT_DOES_NOT_EXIST
        is PromoFailure.AuthFailure -> AuthFailureType.NO_INTERNET_CONNECTION
        is PromoFailure.ServerFailure -> AuthFailureType.ACCOUNT_COLLISION
        else -> AuthFailureType.UNDEFINED
    }

    private suspend fun onLoginSuccess() {
        // A successful result without a signed-in user is reported as an undefined failure.
        if (!authResolver.isSignedIn()) {
            authFailure.value = AuthFailureType.UNDEFINED
            return
        }
        // Routing by source: LOCKED_PROFILE pops back to the PROFILE_STATS tab, PROMOCODE redeems
        // the stored code, and every other source continues the normal post-login flow.
        when (screenData.source) {
            AccountScreenSource.LOCKED_PROFILE -> popScreenToUseCase(
                ScreenNavigationAction.ScreenNavigationInput(TabScreenType.PROFILE_STATS)
            )
            AccountScreenSource.PROMOCODE -> redeemPromocode()
            else -> continueAfterLogin()
        }
    }

    private suspend fun redeemPromocode() {
        val code = screenData.promocode.orEmpty()
        // Any exception from the redeem or the disconnect yields false instead of propagating, so
        // the result screen is shown either way.
        val redeemed = try {
            // Redeeming uses the current session id; the billing connection is disconnected only
            // after the redeem call returns without throwing.
            promoCodeManager.redeemPromoCode(authResolver.getSessionId().orEmpty(), code)
            purchaseResolver.disconnect()
            true
        } catch (e: Exception) {
            false
        }
        // The complete screen receives the code, whether it was redeemed and whether it came from
        // settings; a missing settings flag is taken as false.
        pushScreen(
            GeneralScreenType.PROMOCODE_COMPLETE,
            PromocodeCompleteScreenData(code, redeemed, screenData.isPromocodeFromSettings ?: false)
        )
    }

    private suspend fun continueAfterLogin() {
        // Users who have not finished onboarding restart it at the main-goal step, which skips
        // both the premium check and the passed flag.
        if (!userPrefsRepository.isOnboardingDone()) {
            pushScreen(NewOnboardingScreenType.NEW_OB_MAIN_GOAL)
            return
        }
        // The premium flag is read before onboarding is marked as passed; a premium user then goes
        // to the first flow or makeup report, and anyone else goes to the onboarding purchase
        // screen.
        val hasPremium = hasPremiumUseCase.run(Unit).getBooleanOrFalse()
        setOnboardingWasPassedUseCase.invoke()
        if (hasPremium) {
            pushFirstFlowOrMakeupReportIfNeededUseCase.invoke()
        } else {
            pushOnboardingPurchaseUseCase.run(Unit)
        }
    }

    /**
     * Builds the view model from the Dagger provider through BaseViewModelFactory, for use with
     * the viewModels delegate.
     */
    class LoginEmailViewModelFactory @Inject constructor(
        provider: Provider<LoginEmailViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
