/*
 * Drives the change-password form. setPassword and setRepeatPassword store trimmed input in shared
 * private fields and recompute the LiveData flags the screen observes. sendClicked re-validates
 * those fields, runs the change in viewModelScope, then either logs and navigates or maps the
 * failure to an AuthFailureType. The mismatch flag is raised only on send and cleared by any edit.
 */
package face.yoga.skincare.app.profile.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.AuthExceptionExtractor
import face.yoga.skincare.domain.failure.ServiceFailure
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.logger.events.profile.AuthErrorEvent
import face.yoga.skincare.domain.logger.events.profile.PasswordChangeRequestEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.auth.ChangePasswordUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch

internal class ChangePasswordAndroidViewModel(
        popScreenUseCase: PopScreenUseCase,
        pushScreenUseCase: PushScreenUseCase,
        observeScreenResultUseCase: ObserveScreenResultUseCase,
        private val changePasswordUseCase: ChangePasswordUseCase,
        private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) :
    ChangePasswordViewModel(
        popScreenUseCase,
        pushScreenUseCase,
        observeScreenResultUseCase) {

    /**
     * These hold trimmed values and stay null until a setter runs or is given null.
     */
    private var password : String? = null
    private var repeatPassword : String? = null

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.CHANGE_PASSWORD

    /**
     * This is true once both fields reach six characters, even if they differ: "abcdef" and
     * "abcdeg" enable send, and the mismatch appears only on click.
     */
    private val _sendEnabled = MutableLiveData<Boolean>(false)
    override val sendEnabled: LiveData<Boolean>
        get() = _sendEnabled

    /**
     * Only sendClicked sets this, and every edit resets it through updateSendEnabled, so the error
     * hides as soon as the user types.
     */
    private val _passwordsMismatch = MutableLiveData<Boolean>(false)
    override val passwordsMismatch: LiveData<Boolean>
        get() = _passwordsMismatch

    /**
     * Only the first field drives this; editing the repeat field never changes it.
     */
    private val _passwordTooShort = MutableLiveData<Boolean>(false)
    override val passwordTooShort: LiveData<Boolean>
        get() = _passwordTooShort

    /**
     * There is no initial value, so observers receive nothing until the first failure.
     */
    private val _authFailure = MutableLiveData<AuthFailureType>()
    override val authFailure: LiveData<AuthFailureType>
        get() = _authFailure

    override fun setPassword(password: String?) {
        // Trimming happens before the length check, so "  abc12 " becomes "abc12", five
        // characters, and counts as too short.
        this.password = password?.trim()
        updateSendEnabled()
        _passwordTooShort.value = !isPasswordLongEnough(this.password)
    }

    private fun updateSendEnabled() {
        _sendEnabled.value = isPasswordLongEnough(password) && isPasswordLongEnough(repeatPassword)
        _passwordsMismatch.value = false
    }

    override fun setRepeatPassword(repeatPassword: String?) {
        this.repeatPassword = repeatPassword?.trim()
        updateSendEnabled()
    }

    override fun sendClicked() {
        viewModelScope.launch {
            // This compares trimmed values, and two nulls compare equal, which is why the length
            // check follows.
            val arePasswordsMatch = password == repeatPassword
            _passwordsMismatch.value = !arePasswordsMatch
            if (!arePasswordsMatch) return@launch

            // Both-null and short passwords stop here without a new signal.
            if (!isPasswordLongEnough(password)) return@launch

            // password is non-null here because the length check returns false for null.
            changePasswordUseCase.run(password!!)
                .onSuccess {
                    sendCustomEventAnalyticsUseCase.run(PasswordChangeRequestEvent())
                    navigateTo(GeneralScreenType.CHANGE_PASSWORD_COMPLETE)
                }
                .onFailure {
                    // AuthErrorEvent is logged only when the extractor yields an exception, but
                    // authFailure is set for every failure.
                    AuthExceptionExtractor.extract(it)?.let { authException ->
                        sendCustomEventAnalyticsUseCase.run(AuthErrorEvent(authException.errorCode, authException.message))
                    }
                    // NoInternetConnection is the only case with its own type; all other failures
                    // become UNDEFINED.
                    _authFailure.value = when (it) {
                        is ServiceFailure.NoInternetConnection -> AuthFailureType.NO_INTERNET_CONNECTION
                        else -> AuthFailureType.UNDEFINED
                    }
                }
        }
    }

    private fun isPasswordLongEnough(password: String?): Boolean {
        // The minimum of six is inclusive and applies to the trimmed value, so "abcdef" passes and
        // "abcde" fails.
        val isLengthValid = password != null && password.length >= 6
        return isLengthValid
    }
}
