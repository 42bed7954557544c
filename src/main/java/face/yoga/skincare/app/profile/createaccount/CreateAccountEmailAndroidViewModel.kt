/*
 * Backs an email sign-up form. Each name, email or password change updates the stored value and
 * recomputes the LiveData for the signup button and the validity flags. On signup, a coroutine
 * shows loading, calls the create-account use case and logs an analytics event. On success it
 * opens the profile stats tab; on failure it publishes an auth failure type to the screen. Screen
 * navigation goes through pushTyped and openTab, which are inherited from the base view model.
 */
package face.yoga.skincare.app.profile.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.app.main.loading.LoadingConsumer
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.EmailValidator
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.auth.EmailSignUpParams
import face.yoga.skincare.domain.logger.events.profile.AccountFailedType
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.logger.events.profile.AuthType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.auth.CreateAccountUseCase
import face.yoga.skincare.domain.usecase.auth.SendAccountCreatedOrLoginEventUseCase
import face.yoga.skincare.domain.usecase.auth.SendAccountSignInFailedEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch

class CreateAccountEmailAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val sendAccountSignInFailedEventUseCase: SendAccountSignInFailedEventUseCase,
    private val sendAccountCreatedOrLoginEventUseCase: SendAccountCreatedOrLoginEventUseCase,
    private val loadingConsumer: LoadingConsumer
) : CreateAccountEmailViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * These stay null until the first matching change callback, and onSignupClicked stops if any
     * of them is still null.
     */
    private var email: String? = null
    private var password: String? = null
    private var name: String? = null

    private val signupEnabled = MutableLiveData(false)
    /**
     * These start as true so the screen flags no error before the user has typed anything.
     */
    private val emailValid = MutableLiveData(true)
    private val passwordValid = MutableLiveData(true)
    private val authFailure = MutableLiveData<AuthFailureType>()

    /**
     * A null email is treated as invalid; any other value is judged by EmailValidator.
     */
    private fun isEmailValid(): Boolean {
        val email = this.email ?: return false
        return EmailValidator.isValid(email)
    }

    // A password needs at least 6 characters
    private fun isPasswordValid() = (password?.length ?: 0) >= 6

    /**
     * All three checks must pass. For example, password "abc123", a valid email and name "" give
     * false because the name is empty.
     */
    private fun isFormValid() = isPasswordValid()
        && isEmailValid()
        && !name.isNullOrEmpty()

    private fun updateSignupEnabled() {
        signupEnabled.value = isFormValid()
    }

    override fun getScreenType() = GeneralScreenType.CREATE_ACCOUNT_EMAIL
    /**
     * Both signupEnabled and emailValid are re-evaluated on every keystroke.
     */
    override fun onEmailChanged(email: String) {
        this.email = email
        updateSignupEnabled()

        emailValid.value = isEmailValid()
    }

    override fun getAuthFailureLiveData(): LiveData<AuthFailureType> = authFailure
    override fun getSignupEnabled(): LiveData<Boolean> = signupEnabled
    override fun getEmailValid(): LiveData<Boolean> = emailValid
    override fun getPasswordValid(): LiveData<Boolean> = passwordValid

    /**
     * Opens the email login screen, tagged with the locked-profile source.
     */
    override fun onLoginClicked() {
        pushTyped(
            GeneralScreenType.LOGIN_EMAIL,
            LoginSourceScreenData(AccountScreenSource.LOCKED_PROFILE)
        )
    }

    override fun onNameChanged(name: String) {
        this.name = name
        updateSignupEnabled()
    }

    override fun onPasswordChanged(password: String) {
        this.password = password
        updateSignupEnabled()

        passwordValid.value = isPasswordValid()
    }

    /**
     * Signup is attempted only when all three fields have been set at least once. Otherwise the
     * coroutine returns without touching loading or posting any failure.
     */
    override fun onSignupClicked() {
        viewModelScope.launch {
            // Each mutable property is copied into a local so the null check smart-casts and the
            // value stays fixed for the rest of the coroutine.
            val localName = name
            if (localName == null) {
                return@launch
            }
            val email = email
            if (email == null) {
                return@launch
            }

            val password = password
            if (password == null) {
                return@launch
            }

            // Loading is shown only after the null checks pass, and both result branches turn it
            // off first.
            loadingConsumer.accept(true)
            val params = EmailSignUpParams(
                localName,
                email,
                password
            )

            val result = createAccountUseCase.run(params)
            result.onSuccess {
                loadingConsumer.accept(false)

                // The success value from the use case is passed into the created-or-login event,
                // together with the email auth type and locked-profile source.
                sendAccountCreatedOrLoginEventUseCase.run(
                    SendAccountCreatedOrLoginEventUseCase.Params(
                        it,
                        AuthType.EMAIL,
                        AccountScreenSource.LOCKED_PROFILE
                    )
                )
                // Only the success path navigates; a failure leaves the user on this screen.
                openTab(TabScreenType.PROFILE_STATS)
            }.onFailure(
                { failure ->
                    loadingConsumer.accept(false)

                    // The failure is logged as a create-account failure before it is mapped for
                    // the UI.
                    sendAccountSignInFailedEventUseCase.run(
                        SendAccountSignInFailedEventUseCase.SignInFailedInput(
                            failure,
                            AuthType.EMAIL,
                            AccountFailedType.CREATE
                        )
                    )
                    // No internet maps to NO_INTERNET_CONNECTION and a user collision maps to
                    // ACCOUNT_COLLISION. Any other failure becomes UNDEFINED.
                    authFailure.value = when (failure) {
                        is ServiceFailure.NoInternetConnection -> AuthFailureType.NO_INTERNET_CONNECTION
                        is ServiceFailure.UserCollisionError -> AuthFailureType.ACCOUNT_COLLISION
                        else -> AuthFailureType.UNDEFINED
                    }
                }
            )
        }
    }
}
