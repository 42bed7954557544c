/*
 * Drives the email login screen: it holds the typed email and password, exposes as LiveData
 * whether login is enabled, whether the email looks valid and the latest auth failure, and runs
 * email, Google or Facebook sign-in. Each sign-in launches in viewModelScope, shows the loading
 * indicator through loadingConsumer and hides it on either outcome. On success, onLoginSuccess
 * checks that the user is logged in, reads premium status, logs the account event and pushes the
 * next screen. Failures are logged as sign-in-failed events and mapped to an AuthFailureType,
 * except user cancellations, which are dropped without a message.
 */
package face.yoga.skincare.app.profile.loginemail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.main.loading.LoadingConsumer
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.EmailValidator
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.auth.EmailAuthParams
import face.yoga.skincare.domain.entity.auth.UserInfo
import face.yoga.skincare.domain.logger.events.profile.AccountFailedType
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.logger.events.profile.AccountScreenViewEvent
import face.yoga.skincare.domain.logger.events.profile.AuthType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.auth.GetIsUserLoggedUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaEmailUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaFacebookUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase
import face.yoga.skincare.domain.usecase.auth.SendAccountCreatedOrLoginEventUseCase
import face.yoga.skincare.domain.usecase.auth.SendAccountSignInFailedEventUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetUserWebInfoUseCase
import face.yoga.skincare.domain.failure.ServiceFailure
import kotlinx.coroutines.launch

/**
 * The first three dependencies go to LoginEmailViewModel, which supplies pushScreen. From
 * screenData only the account source is kept, for analytics and for choosing the screen after
 * login.
 */
internal class LoginEmailAndroidViewModel constructor(
        popScreenUseCase: PopScreenUseCase,
        pushScreenUseCase: PushScreenUseCase,
        observeScreenResultUseCase: ObserveScreenResultUseCase,
        screenData: LoginSourceScreenData,
        private val loginViaEmailUseCase: LoginViaEmailUseCase,
        private val loginViaGoogleUseCase: LoginViaGoogleUseCase,
        private val loginViaFacebookUseCase: LoginViaFacebookUseCase,
        private val sendAccountSignInFailedEventUseCase: SendAccountSignInFailedEventUseCase,
        private val sendAccountCreatedOrLoginEventUseCase: SendAccountCreatedOrLoginEventUseCase,
        private val getIsUserLoggedUseCase: GetIsUserLoggedUseCase,
        private val getUserWebInfoUseCase: GetUserWebInfoUseCase,
        private val loadingConsumer: LoadingConsumer,
        private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : LoginEmailViewModel(
        popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase
) {
    /**
     * Both fields stay null until their first change callback, so until then login stays disabled
     * and onLoginClicked returns at once.
     */
    private var email: String? = null
    private var password: String? = null
    /**
     * Read once at construction. It is sent with the screen-view event and the
     * account-created-or-login event, and it picks the destination after login.
     */
    private val accountScreenSource = screenData.accountScreenSource

    /**
     * Starts false so the login button is disabled until isFormValid passes.
     */
    private val isLoginEnabled = MutableLiveData(false)
    /**
     * Starts true so no email error shows before the user types. After the first change it follows
     * EmailValidator on the trimmed text, and a null email sets it to false.
     */
    private val isEmailValid = MutableLiveData(true)

    /**
     * Has no initial value, so observers receive nothing until the first failure. Each later
     * failure overwrites the previous one.
     */
    private val authFailure: MutableLiveData<AuthFailureType> = MutableLiveData<AuthFailureType>()

    // The form is valid with a valid email and a password of at least 6 characters
    private fun isFormValid(): Boolean {
        // A null email or password fails validation. The password length is counted untrimmed, so
        // "abc  d", which has six characters including two spaces, passes.
        val isEmailValid = email?.let { EmailValidator.isValid(it) } ?: false
        val isPasswordValid = password?.let { it.count() >= 6 } ?: false
        return isEmailValid && isPasswordValid
    }

    /**
     * Runs after any provider reports success. If the logged-in check returns false, it sets an
     * UNDEFINED failure and stops without logging or navigating.
     */
    private fun onLoginSuccess(authType: AuthType, userInfo: UserInfo) {
        viewModelScope.launch {
            getIsUserLoggedUseCase.run().onSuccessSuspend { isLogged ->
                if (!isLogged) {
                    authFailure.value = AuthFailureType.UNDEFINED
                    return@onSuccessSuspend
                }

                // A failed or empty web-info lookup counts as non-premium instead of blocking
                // navigation.
                val premiumAccount = getUserWebInfoUseCase.run().getOrNull()
                        ?.isPremium ?: false
                sendAccountCreatedOrLoginEventUseCase.run(
                        SendAccountCreatedOrLoginEventUseCase.Params(
                                userInfo = userInfo,
                                authType = authType,
                                screenSource = accountScreenSource,
                                premiumAccount = premiumAccount
                        )
                )

                // A login from the locked profile returns to the profile stats
                val onboardingData =
                        if (accountScreenSource == AccountScreenSource.LOCKED_PROFILE) TabScreenType.PROFILE_STATS
                        else OnboardingScreenType.LOOK_YOUNGER_ONBOARDING
                pushScreen(onboardingData)
            }
        }
    }

    /**
     * Called after every email or password change so the button state always matches both fields.
     */
    private fun updateLoginEnabled() {
        isLoginEnabled.value = isFormValid()
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.LOGIN_EMAIL

    /**
     * Tied to ON_START, so it logs again each time the screen returns to the foreground. It fires
     * only if this view model is registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logScreenViewEvent() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                    AccountScreenViewEvent(
                            accountScreenSource = accountScreenSource
                    )
            )
        }
    }

    override fun onEmailChanged(email: String?) {
        this.email = email?.trim()
        updateLoginEnabled()
        isEmailValid.value = this.email?.let { EmailValidator.isValid(it) } ?: false
    }

    override fun onForgotPasswordClicked() {
        pushScreen(GeneralScreenType.RESET_PASSWORD)
    }

    override fun getAuthFailure(): LiveData<AuthFailureType> = authFailure

    override fun getLoginEnabled(): LiveData<Boolean> = isLoginEnabled

    override fun getEmailValid(): LiveData<Boolean> = isEmailValid

    /**
     * Only null fields are guarded here. The form rules are applied by disabling the button
     * through getLoginEnabled.
     */
    override fun onLoginClicked() {
        viewModelScope.launch {
            val currentEmail = email ?: return@launch
            val currentPassword = password ?: return@launch

            // Loading is switched off first in both branches, so the indicator clears even if
            // onLoginSuccess later finds the user not logged in.
            loadingConsumer.accept(true)
            loginViaEmailUseCase.run(EmailAuthParams(currentEmail, currentPassword)).apply {
                onSuccess { userInfo ->
                    loadingConsumer.accept(false)
                    onLoginSuccess(AuthType.EMAIL, userInfo)
                }.onFailure { failure ->
                    loadingConsumer.accept(false)
                    // The failure is sent to analytics with LOGIN as the failed type before it is
                    // mapped for the UI.
                    sendAccountSignInFailedEventUseCase.run(
                            SendAccountSignInFailedEventUseCase.SignInFailedInput(
                                    failure = failure,
                                    authType = AuthType.EMAIL,
                                    accountFailedType = AccountFailedType.LOGIN
                            )
                    )

                    // Only these three failures get their own message. Any other ServiceFailure
                    // becomes UNDEFINED.
                    authFailure.value = when (failure) {
                        is ServiceFailure.InvalidCredentials -> AuthFailureType.INVALID_CREDENTIALS
                        is ServiceFailure.AccountNotFound -> AuthFailureType.ACCOUNT_DOES_NOT_EXIST
                        is ServiceFailure.NoInternetConnection -> AuthFailureType.NO_INTERNET_CONNECTION
                        else -> AuthFailureType.UNDEFINED
                    }
                }
            }
        }
    }

    override fun onLoginViaFacebookClicked() {
        viewModelScope.launch {
            loadingConsumer.accept(true)
            loginViaFacebookUseCase.run().apply {
                onSuccess { userInfo ->
                    loadingConsumer.accept(false)
                    onLoginSuccess(AuthType.FACEBOOK, userInfo)
                }.onFailure { failure ->
                    loadingConsumer.accept(false)

                    // A cancelled Facebook sign-in returns here after loading is cleared, with no
                    // analytics event and no error shown.
                    if (failure is ServiceFailure.CancelledError) return@onFailure

                    sendAccountSignInFailedEventUseCase.run(
                            SendAccountSignInFailedEventUseCase.SignInFailedInput(
                                    failure = failure,
                                    authType = AuthType.FACEBOOK,
                                    accountFailedType = AccountFailedType.LOGIN
                            )
                    )

                    // Facebook maps a collision with an existing account on its own. Invalid
                    // credentials and missing accounts are not told apart here and become
                    // UNDEFINED.
                    authFailure.value = when (failure) {
                        is ServiceFailure.UserCollisionError -> AuthFailureType.ACCOUNT_COLLISION
                        is ServiceFailure.NoInternetConnection -> AuthFailureType.NO_INTERNET_CONNECTION
                        else -> AuthFailureType.UNDEFINED
                    }
                }
            }
        }
    }

    override fun onLoginViaGoogleClicked() {
        viewModelScope.launch {
            loadingConsumer.accept(true)
            loginViaGoogleUseCase.run().apply {
                onSuccess { userInfo ->
                    loadingConsumer.accept(false)
                    onLoginSuccess(AuthType.GOOGLE, userInfo)
                }.onFailure { failure ->
                    loadingConsumer.accept(false)

                    // Google cancellation is its own failure type, separate from the Facebook one,
                    // and is likewise dropped silently.
                    if (failure is ServiceFailure.GoogleCancelled) return@onFailure

                    sendAccountSignInFailedEventUseCase.run(
                            SendAccountSignInFailedEventUseCase.SignInFailedInput(
                                    failure = failure,
                                    authType = AuthType.GOOGLE,
                                    accountFailedType = AccountFailedType.LOGIN
                            )
                    )

                    if (failure !is ServiceFailure.GoogleCancelled) {
                        // For Google only offline errors get their own message. Everything else
                        // becomes UNDEFINED.
                        authFailure.value = when (failure) {
                            is ServiceFailure.NoInternetConnection -> AuthFailureType.NO_INTERNET_CONNECTION
                            else -> AuthFailureType.UNDEFINED
                        }
                    }
                }
            }
        }
    }

    override fun onPasswordChanged(password: String?) {
        // The password is stored exactly as typed, without trimming, unlike the email.
        this.password = password
        updateLoginEnabled()
    }
}
