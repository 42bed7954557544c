/*
 * Drives the reset-password screen. It tracks the typed email and exposes email validity, send
 * availability, failure type and onboarding status as LiveData. sendClicked does nothing until
 * onEmailChanged has supplied a non-null email. On success it logs an analytics event and pushes
 * the completion screen. On failure it logs an auth error event when one can be extracted and
 * turns the failure into an AuthFailureType for the UI.
 */
package face.yoga.skincare.app.profile.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.AuthExceptionExtractor
import face.yoga.skincare.app.utils.EmailValidator
import face.yoga.skincare.domain.base.observe
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.logger.events.profile.AuthErrorEvent
import face.yoga.skincare.domain.logger.events.profile.ResetPasswordRequestedEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.auth.ResetPasswordUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.WasOnboardingPassedUseCase
import face.yoga.skincare.domain.failure.ServiceFailure
import kotlinx.coroutines.launch

class ResetPasswordAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val wasOnboardingPassedUseCase: WasOnboardingPassedUseCase
) : ResetPasswordViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
) {

    /**
     * Last value passed to onEmailChanged; it stays null until the first call.
     */
    private var email: String? = null
    private val sendEnabled = MutableLiveData(false)
    /**
     * Starts true so no invalid-email state shows before typing, while sendEnabled starts false;
     * the two only match after the first onEmailChanged.
     */
    private val emailValid = MutableLiveData(true)
    private val authFailure = MutableLiveData<AuthFailureType>()
    private val onboardingPassed = MutableLiveData(false)

    init {
        checkIsObPassed()
    }

    private fun checkIsObPassed() {
        // Read once during construction; nothing calls this again, so later changes to the
        // onboarding state are not reflected.
        wasOnboardingPassedUseCase.executeSync()
            .observe { passed ->
                onboardingPassed.value = passed
            }
    }

    override fun getScreenType(): GeneralScreenType =
        GeneralScreenType.RESET_PASSWORD

    override fun onCreateAccountClicked() {
        // Tags the create-account screen with LOCKED_PROFILE as its source.
        pushScreen(GeneralScreenType.CREATE_ACCOUNT_EMAIL, LoginSourceScreenData(AccountScreenSource.LOCKED_PROFILE))
    }

    override fun onEmailChanged(email: String?) {
        this.email = email
        // Both flags use the same test: null or an invalid address sets both false, and a valid
        // one sets both true.
        emailValid.value = email != null && EmailValidator.isValid(email)
        sendEnabled.value = email != null && EmailValidator.isValid(email)
    }

    override fun getAuthFailure(): LiveData<AuthFailureType> = authFailure
    override fun getSendEnabled(): LiveData<Boolean> = sendEnabled
    override fun getEmailValid(): LiveData<Boolean> = emailValid
    override fun getOnboardingPassed(): LiveData<Boolean> = onboardingPassed

    override fun sendClicked() {
        viewModelScope.launch {
            // The email is read when the coroutine runs; if it is null, the coroutine returns
            // without a request or any state change.
            val e = email ?: return@launch
            // On failure, AccountNotFound and NoInternetConnection map to their own types and
            // every other failure becomes UNDEFINED; the AuthErrorEvent is sent only when the
            // extractor returns non-null.
            resetPasswordUseCase.execute(e)
                .onSuccess {
                    // The analytics event is sent before the push to the completion screen.
                    sendCustomEventAnalyticsUseCase.execute(ResetPasswordRequestedEvent())
                    pushScreen(GeneralScreenType.RESET_PASSWORD_COMPLETE)
                }
                .onFailure {
                    // Log the auth error, if any
                    AuthExceptionExtractor.extract(it)?.let { authException ->
                        sendCustomEventAnalyticsUseCase.execute(
                            AuthErrorEvent(
                                errorCode = authException.errorCode,
                                errorMessage = authException.message
                            )
                        )
                    }

                    // Update UI state
                    authFailure.value = when (it) {
                        is ServiceFailure.AccountNotFound -> AuthFailureType.ACCOUNT_DOES_NOT_EXIST
                        is ServiceFailure.NoInternetConnection -> AuthFailureType.NO_INTERNET_CONNECTION
                        else -> AuthFailureType.UNDEFINED
                    }
                }
        }
    }
}
