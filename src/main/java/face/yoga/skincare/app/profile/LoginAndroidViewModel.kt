/*
 * A view model for a login screen that signs the user in with Google or Facebook, or opens the
 * email login, account creation or settings screens. A provider click shows the loading indicator
 * and runs that provider's login use case. On success it hides the indicator and hands the user
 * info to loginSuccess, which checks the session, reads premium status, logs an account event and
 * opens the profile stats tab. On failure it logs a sign-in failed event and, unless the user
 * cancelled, maps the failure to an AuthFailureType posted to authFailureLiveData for the view. A
 * screen-view analytics event is sent when the observing lifecycle reaches ON_START.
 */
package face.yoga.skincare.app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.main.loading.LoadingConsumer
import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.domain.base.dataOrNull
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.base.whenSuccess
import face.yoga.skincare.domain.entity.auth.UserInfo
import face.yoga.skincare.domain.logger.events.settings.SettingsClickedEvent
import face.yoga.skincare.domain.logger.events.profile.AccountFailedType
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.logger.events.profile.AccountScreenViewEvent
import face.yoga.skincare.domain.logger.events.profile.AuthType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.auth.GetIsUserLoggedUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaFacebookUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase
import face.yoga.skincare.domain.usecase.auth.SendAccountCreatedOrLoginEventUseCase
import face.yoga.skincare.domain.usecase.auth.SendAccountSignInFailedEventUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetUserWebInfoUseCase
import kotlinx.coroutines.launch

/**
 * The three navigation use cases are only passed up to LoginViewModel; every screen change here
 * goes through the inherited showScreen.
 */
class LoginAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val loginViaGoogleUseCase: LoginViaGoogleUseCase,
    private val loginViaFacebookUseCase: LoginViaFacebookUseCase,
    private val sendAccountSignInFailedEventUseCase: SendAccountSignInFailedEventUseCase,
    private val sendAccountCreatedOrLoginEventUseCase: SendAccountCreatedOrLoginEventUseCase,
    private val getIsUserLoggedUseCase: GetIsUserLoggedUseCase,
    private val getUserWebInfoUseCase: GetUserWebInfoUseCase,
    private val loadingConsumer: LoadingConsumer
) : LoginViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {

    /**
     * Holds the latest failure for the view, exposed read-only by getAuthFailureLiveData; it is
     * written from viewModelScope coroutines, which run on the main thread, so setting value
     * directly is allowed.
     */
    private val authFailureLiveData = MutableLiveData<AuthFailureType>()

    /**
     * Starts its own coroutine, so the provider click's coroutine finishes without waiting for
     * this check and navigation.
     */
    private fun loginSuccess(authType: AuthType, userInfo: UserInfo) {
        viewModelScope.launch {
            val userLogged = getIsUserLoggedUseCase.run()
            // Only the success branch is handled, so if the logged-in check itself fails, nothing
            // is posted and no navigation happens.
            userLogged.onSuccessSuspend { isUserLogged ->
                if (isUserLogged.not()) {
                    // A provider success without a logged-in session is shown as an undefined
                    // failure, and no event is sent and no screen opens.
                    authFailureLiveData.value = AuthFailureType.UNDEFINED
                    return@onSuccessSuspend
                }
                // A failed or empty web info lookup counts as not premium, so the account event is
                // still sent.
                val isPremium = getUserWebInfoUseCase.run()
                    .dataOrNull()?.isPremium() ?: false

                sendAccountCreatedOrLoginEventUseCase.run(
                    SendAccountCreatedOrLoginEventUseCase.Params(
                        userInfo,
                        authType,
                        AccountScreenSource.LOCKED_PROFILE,
                        isPremium
                    )
                )
                // Runs only after the account event call has returned, so the event goes out
                // before leaving this screen.
                showScreen(TabScreenType.PROFILE_STATS)
            }
        }
    }

    /**
     * Logs the view with the same LOCKED_PROFILE source used by the login events and the email
     * login screen data.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logScreenViewEvent() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                AccountScreenViewEvent(screenSource = AccountScreenSource.LOCKED_PROFILE)
            )
        }
    }

    override fun getTabScreenType(): TabScreenType = TabScreenType.LOGIN

    override fun createAccountEmailClicked() {
        showScreen(GeneralScreenType.CREATE_ACCOUNT_EMAIL)
    }

    override fun getAuthFailureLiveData(): LiveData<AuthFailureType> = authFailureLiveData

    /**
     * Passes LOCKED_PROFILE on to the email login screen so its events report the same source as
     * this screen.
     */
    override fun loginEmailClicked() {
        showScreen(
            screenType = GeneralScreenType.LOGIN_EMAIL,
            screenData = LoginSourceScreenData(AccountScreenSource.LOCKED_PROFILE)
        )
    }

    override fun loginViaFacebookClicked() {
        viewModelScope.launch {
            // Both result branches turn the indicator off before logging or navigating, so it
            // never stays up across loginSuccess.
            loadingConsumer.setLoading(true)
            loginViaFacebookUseCase.run()
                .whenSuccess { userInfo ->
                    loadingConsumer.setLoading(false)
                    loginSuccess(AuthType.FACEBOOK, userInfo)
                }
                .onFailureSuspend { failure: ServiceFailure ->
                    loadingConsumer.setLoading(false)
                    // The failed event is logged before the cancellation check, so a user closing
                    // the provider screen is still recorded.
                    sendAccountSignInFailedEventUseCase.run(
                        SendAccountSignInFailedEventUseCase.SignInFailedInput(
                            exception = failure,
                            loginType = AuthType.FACEBOOK,
                            failedAction = AccountFailedType.LOGIN
                        )
                    )
                    // Do not show error if user just closed the facebook auth screen
                    if (failure is ServiceFailure.CancelledError) {
                        return@onFailureSuspend
                    }
                    // Only the Facebook path maps UserCollisionError; for example a collision
                    // becomes ACCOUNT_COLLISION here, while any failure not listed becomes
                    // UNDEFINED.
                    val authFailureType = when (failure) {
                        is ServiceFailure.UserCollisionError -> AuthFailureType.ACCOUNT_COLLISION
                        is ServiceFailure.NoInternetConnection -> AuthFailureType.NO_INTERNET_CONNECTION
                        else -> AuthFailureType.UNDEFINED
                    }
                    authFailureLiveData.value = authFailureType
                }
        }
    }

    override fun loginViaGoogleClicked() {
        viewModelScope.launch {
            loadingConsumer.setLoading(true)
            loginViaGoogleUseCase.run()
                .whenSuccess { userInfo ->
                    loadingConsumer.setLoading(false)
                    loginSuccess(AuthType.GOOGLE, userInfo)
                }
                .onFailureSuspend { failure: ServiceFailure ->
                    loadingConsumer.setLoading(false)
                    sendAccountSignInFailedEventUseCase.run(
                        SendAccountSignInFailedEventUseCase.SignInFailedInput(
                            exception = failure,
                            loginType = AuthType.GOOGLE,
                            failedAction = AccountFailedType.LOGIN
                        )
                    )
                    // Do not show error if user just closed the google auth screen
                    if (failure is ServiceFailure.GoogleCancelled) {
                        return@onFailureSuspend
                    }
                    // Unlike Facebook there is no collision case, so a UserCollisionError from
                    // Google is posted as UNDEFINED.
                    val authFailureType = when (failure) {
                        is ServiceFailure.NoInternetConnection -> AuthFailureType.NO_INTERNET_CONNECTION
                        else -> AuthFailureType.UNDEFINED
                    }
                    authFailureLiveData.value = authFailureType
                }
        }
    }

    override fun settingsClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                event = SettingsClickedEvent()
            )
            // The analytics call runs to completion in the same coroutine before the settings
            // screen is opened.
            showScreen(GeneralScreenType.SETTINGS)
        }
    }
}
