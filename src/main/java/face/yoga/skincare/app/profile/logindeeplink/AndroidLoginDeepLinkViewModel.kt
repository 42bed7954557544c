/*
 * Drives a login screen opened from a deep link: it keeps the typed email and password, checks
 * them, and exposes the results and the current DeepLinkLoginState as LiveData for the view.
 * Email, Facebook and Google logins all follow one path. The handler turns on loading, signs out
 * any user who is already logged in, then calls the matching login use case. On success it fetches
 * web user info and either opens the TODAY tab or switches to WEB_ACCOUNT_NOT_FOUND. Each failure
 * is logged and mapped to an AuthFailureType, and each login path turns loading off again.
 */
package face.yoga.skincare.app.profile.logindeeplink

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import util2.empty
import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.app.main.loading.LoadingConsumer
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.isValidEmail
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.base.isLoggedIn
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.auth.EmailAuthParams
import face.yoga.skincare.domain.entity.auth.UserInfo
import face.yoga.skincare.domain.logger.events.profile.AccountFailedType
import face.yoga.skincare.domain.logger.events.profile.AccountNotFoundEvent
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.logger.events.profile.AccountScreenViewEvent
import face.yoga.skincare.domain.logger.events.profile.AuthType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginState
import face.yoga.skincare.domain.usecase.auth.GetIsUserLoggedUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaEmailUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaFacebookUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase
import face.yoga.skincare.domain.usecase.auth.SendAccountCreatedOrLoginEventUseCase
import face.yoga.skincare.domain.usecase.auth.SendAccountSignInFailedEventUseCase
import face.yoga.skincare.domain.usecase.auth.SignOutUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetUserWebInfoUseCase
import kotlinx.coroutines.launch

/**
 * The first three constructor arguments go straight to the base class, which supplies pushScreen.
 * The rest are stored for the login, analytics and loading calls below.
 */
class AndroidLoginDeepLinkViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    screenData: DeepLinkLoginScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val loginViaEmailUseCase: LoginViaEmailUseCase,
    private val loginViaGoogleUseCase: LoginViaGoogleUseCase,
    private val loginViaFacebookUseCase: LoginViaFacebookUseCase,
    private val sendAccountSignInFailedEventUseCase: SendAccountSignInFailedEventUseCase,
    private val sendAccountCreatedOrLoginEventUseCase: SendAccountCreatedOrLoginEventUseCase,
    private val getUserWebInfoUseCase: GetUserWebInfoUseCase,
    private val loadingConsumer: LoadingConsumer,
    private val getIsUserLoggedUseCase: GetIsUserLoggedUseCase,
    private val signOutUseCase: SignOutUseCase,
) : LoginDeepLinkViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Both fields are null until the view first reports a change, and an email login does nothing
     * while either one is still null.
     */
    private var email: String? = null
    private var password: String? = null
    /**
     * Starts false and is recomputed on every email or password change, so it only becomes true
     * once both fields pass hasValidCredentials.
     */
    private val formValidData = MutableLiveData(false)
    private val accountNotFoundData = MutableLiveData(false)
    /**
     * Starts true so an untouched field shows no error. An empty string also counts as valid, so
     * clearing the field hides the error.
     */
    private val emailValidData = MutableLiveData(true)
    private val loginStateData = MutableLiveData<DeepLinkLoginState>()
    private val authFailureData: MutableLiveData<AuthFailureType> = MutableLiveData()

    init {
        // The starting state comes from the screen data's state string, so the deep link decides
        // which form is shown first.
        loginStateData.value = DeepLinkLoginState.valueOf(screenData.state)
    }

    override fun onViewStopped() {
    }

    override fun onEmailChanged(email: String) {
        // The trimmed text is stored and used for the form check and for the login call. The
        // emailValid flag on the next lines is computed from the raw argument.
        this.email = email.trim()
        updateFormValid()
        emailValidData.value = email.isValidEmail() || email == String.empty()
    }

    override fun onPasswordChanged(password: String) {
        this.password = password
        updateFormValid()
    }

    override fun onLoginClicked() {
        val state = loginStateData.value
        // In these two states the button does not log in; it only moves the screen to the EMAIL
        // form. Only the other states submit credentials.
        if (state == DeepLinkLoginState.WEB_ACCOUNT_NOT_FOUND || state == DeepLinkLoginState.UNIDENTIFIED) {
            loginStateData.value = DeepLinkLoginState.EMAIL
        } else {
            viewModelScope.launch {
                // Returning here happens before loading is turned on, so a missing field leaves no
                // spinner running.
                val email = email ?: return@launch
                val password = password ?: return@launch
                // Loading is switched on here and switched off by every outcome: the success and
                // failure handlers of each login method, or the sign-out failure branch.
                loadingConsumer.accept(true)
                logoutIfNeededAndInvoke {
                    loginViaEmail(email, password)
                }
            }
        }
    }

    override fun onFacebookLoginClicked() {
        // Same sequence as the email path, but needs no form fields because the provider use case
        // collects credentials itself.
        viewModelScope.launch {
            loadingConsumer.accept(true)
            logoutIfNeededAndInvoke {
                loginViaFacebook()
            }
        }
    }

    override fun onGoogleLoginClicked() {
        viewModelScope.launch {
            loadingConsumer.accept(true)
            logoutIfNeededAndInvoke {
                loginViaGoogle()
            }
        }
    }

    override fun onResetPasswordClicked() {
        pushScreen(GeneralScreenType.RESET_PASSWORD)
    }

    override fun onLookYoungerClicked() {
        pushScreen(OnboardingScreenType.LOOK_YOUNGER_ONBOARDING)
    }

    /**
     * Back and close both reset the state to UNIDENTIFIED rather than leaving the screen, so the
     * view returns to its initial choice.
     */
    override fun onBackClicked() {
        loginStateData.value = DeepLinkLoginState.UNIDENTIFIED
    }

    override fun onCloseClicked() {
        loginStateData.value = DeepLinkLoginState.UNIDENTIFIED
    }

    override fun getAuthFailure(): LiveData<AuthFailureType> = authFailureData

    override fun isFormValid(): LiveData<Boolean> = formValidData

    override fun isAccountNotFound(): LiveData<Boolean> = accountNotFoundData

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.LOGIN_DEEP_LINK

    override fun getDeepLinkLoginState(): LiveData<DeepLinkLoginState> = loginStateData

    override fun isEmailValid(): LiveData<Boolean> = emailValidData

    /**
     * Loading is cleared before either branch runs, so the spinner stops before the web info
     * lookup inside loginSuccess.
     */
    private suspend fun loginViaEmail(email: String, password: String) {
        loginViaEmailUseCase.run(EmailAuthParams(email, password))
            .onSuccess {
                loadingConsumer.accept(false)
                loginSuccess(AuthType.EMAIL, it)
            }.onFailure {
                loadingConsumer.accept(false)
                // The failure is reported to analytics before it is mapped for display, so it is
                // logged whatever message is then shown.
                sendAccountSignInFailedEventUseCase.run(
                    SendAccountSignInFailedEventUseCase.SignInFailedInput(it, AuthType.EMAIL, AccountFailedType.LOGIN)
                )
                // Only these four failure types get specific messages; any other ServiceFailure
                // shows UNDEFINED.
                when (it) {
                    is ServiceFailure.InvalidCredentials -> authFailureData.value = AuthFailureType.INVALID_CREDENTIALS
                    is ServiceFailure.AccountNotFound -> authFailureData.value = AuthFailureType.ACCOUNT_DOES_NOT_EXIST
                    is ServiceFailure.UserCollisionError -> authFailureData.value = AuthFailureType.ACCOUNT_COLLISION
                    is ServiceFailure.NoInternetConnection -> authFailureData.value = AuthFailureType.NO_INTERNET_CONNECTION
                    else -> {
                        authFailureData.value = AuthFailureType.UNDEFINED
                    }
                }
            }
    }

    private suspend fun loginViaFacebook() {
        loginViaFacebookUseCase.run()
            .onSuccess {
                loadingConsumer.accept(false)
                loginSuccess(AuthType.FACEBOOK, it)
            }.onFailure {
                loadingConsumer.accept(false)
                // A cancelled Facebook flow ends quietly, with no analytics event and no error
                // shown. Loading has already been cleared on the line above.
                if (it is ServiceFailure.CancelledError) {
                    return@onFailure
                }
                sendAccountSignInFailedEventUseCase.run(
                    SendAccountSignInFailedEventUseCase.SignInFailedInput(it, AuthType.FACEBOOK, AccountFailedType.LOGIN)
                )
                // Facebook failures are mapped more narrowly than email ones: only collision and
                // no-internet get their own message.
                authFailureData.value = when (it) {
                    is ServiceFailure.UserCollisionError -> AuthFailureType.ACCOUNT_COLLISION
                    is ServiceFailure.NoInternetConnection -> AuthFailureType.NO_INTERNET_CONNECTION
                    else -> AuthFailureType.UNDEFINED
                }
            }
    }

    private suspend fun loginViaGoogle() {
        loginViaGoogleUseCase.run()
            .onSuccess {
                loadingConsumer.accept(false)
                loginSuccess(AuthType.GOOGLE, it)
            }.onFailure {
                loadingConsumer.accept(false)
                // A cancelled Google flow returns the same way, with loading already off and no
                // event or error.
                if (it is ServiceFailure.GoogleCancelled) {
                    return@onFailure
                }
                sendAccountSignInFailedEventUseCase.run(
                    SendAccountSignInFailedEventUseCase.SignInFailedInput(it, AuthType.GOOGLE, AccountFailedType.LOGIN)
                )
                authFailureData.value = when (it) {
                    is ServiceFailure.GoogleCancelled -> AuthFailureType.ACCOUNT_DOES_NOT_EXIST
                    is ServiceFailure.NoInternetConnection -> AuthFailureType.NO_INTERNET_CONNECTION
                    else -> AuthFailureType.UNDEFINED
                }
            }
    }

    /**
     * A logged-in user is signed out before the new login. If sign-out fails, the action is not
     * run, loading is cleared and an undefined failure is shown.
     */
    private suspend fun logoutIfNeededAndInvoke(action: suspend () -> Unit) {
        // If no user is logged in, the action runs at once without calling sign-out.
        val isUserLogged = getIsUserLoggedUseCase.run()
        if (!isUserLogged.isLoggedIn()) {
            action()
            return
        }
        // The action runs only after sign-out succeeds, so the new login never starts on top of an
        // existing session.
        signOutUseCase.run().onSuccess {
            action()
        }.onFailure {
            loadingConsumer.accept(false)
            authFailureData.value = AuthFailureType.UNDEFINED
        }
    }

    /**
     * Called after any provider login succeeds. A failed web info fetch becomes null, and
     * isPremium then defaults to false.
     */
    private suspend fun loginSuccess(authType: AuthType, userInfo: UserInfo) {
        val userInfoWeb = getUserWebInfoUseCase.run().getOrNull()
        val isPremium = userInfoWeb?.isPremium() ?: false
        // The created-or-login event is sent before navigating, whether or not a web account
        // exists.
        sendAccountCreatedOrLoginEventUseCase.run(
            SendAccountCreatedOrLoginEventUseCase.Params(
                userInfo,
                authType,
                AccountScreenSource.DEEPLINK,
                isPremium
            )
        )
        // The web info result decides the next step. For example, if the login succeeded but the
        // fetch failed, the user stays here in WEB_ACCOUNT_NOT_FOUND instead of opening TODAY.
        if (userInfoWeb != null) {
            pushScreen(TabScreenType.TODAY)
        } else {
            onWebAccountNotFound()
        }
    }

    private fun updateFormValid() {
        formValidData.value = hasValidCredentials()
    }

    private fun hasValidCredentials(): Boolean {
        return email?.isValidEmail() == true && password.isValidPassword()
    }

    /**
     * A null password is invalid, which covers the case where the password field was never edited.
     */
    private fun String?.isValidPassword(): Boolean {
        return this != null && length >= MIN_PASSWORD_LENGTH
    }

    private suspend fun onWebAccountNotFound() {
        // Entering this state makes the next login click switch to the EMAIL form instead of
        // logging in.
        loginStateData.value = DeepLinkLoginState.WEB_ACCOUNT_NOT_FOUND
        // The flag is set to true here and never reset anywhere in this class.
        accountNotFoundData.value = true
        sendCustomEventAnalyticsUseCase.run(AccountNotFoundEvent(AccountScreenSource.DEEPLINK))
    }

    /**
     * Runs on each ON_START of the lifecycle this object observes, so the screen-view event is
     * sent every time the screen starts again, not only once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logScreenShown() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(AccountScreenViewEvent(AccountScreenSource.DEEPLINK))
        }
    }

    companion object {
        /**
         * Minimum password length used by isValidPassword. A password of exactly six characters
         * passes.
         */
        private const val MIN_PASSWORD_LENGTH = 6
    }
}
