/*
 * Drives a reset-password screen: sendClicked asks AccountService to reset the password for an
 * email, then either pushes the completion screen or posts a mapped failure type to authFailure
 * for the view to observe. keepSignedIn is seeded once, at construction, from the onboarding flag
 * in AppPreferences. Navigation goes through pushScreen inherited from BaseFragmentViewModel, and
 * the nested factory lets ViewModelProvider build instances from an injected Provider.
 */
package face.yoga.skincare.app.profile.resetpassword

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.AccountService
import app.promo.PromoFailure
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class ResetPasswordViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val firebaseAuthResolver: AccountService,
    private val userPrefsRepository: AppPreferences
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
), LifecycleObserver {

    override fun getScreenType() = GeneralScreenType.RESET_PASSWORD

    /**
     * Stays empty until the first failed reset; each later failure replaces the value, and a
     * success leaves any earlier failure in place.
     */
    private val _authFailure = MutableLiveData<AuthFailureType>()
    val authFailure: LiveData<AuthFailureType>
        get() = _authFailure

    /**
     * Starts as false and is overwritten in init, so this declaration must stay above the init
     * block because Kotlin runs property initializers and init blocks in source order.
     */
    private val _keepSignedIn = MutableLiveData(false)
    val keepSignedIn: LiveData<Boolean>
        get() = _keepSignedIn

    /**
     * Opens the create-account flow tagged with LOCKED_PROFILE as its source, independent of any
     * reset attempt.
     */
    fun openCreateAccount() =
        pushScreen(
            screen = GeneralScreenType.CREATE_ACCOUNT_EMAIL,
            screenData = LoginSourceScreenData(
                source = AccountScreenSource.LOCKED_PROFILE
            )
        )

    init {
        _keepSignedIn.value = userPrefsRepository.isOnboardingDone()
    }

    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared; the email
     * is passed on without any check here.
     */
    fun sendClicked(email: String) {
        viewModelScope.launch {
            firebaseAuthResolver.resetPassword(email)
                .onSuccessSuspend {
                    pushScreen(
                        screen = GeneralScreenType.RESET_PASSWORD_COMPLETE
                    )
                }
                .onFailureSuspend { failure ->
                    _authFailure.value = when (failure) {
                        is PromoFailure.NetworkFailure -> AuthFailureType.ACCOUNT_DOES_NOT_EXIST
                        is PromoFailure.AuthFailure -> AuthFailureType.NO_INTERNET_CONNECTION
                        else -> AuthFailureType.UNDEFINED
                    }
                }
        }
    }

    /**
     * Each of the three create overloads forwards unchanged to a BaseViewModelFactory that wraps
     * the injected Provider.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<ResetPasswordViewModel>
    ) : ViewModelProvider.Factory {

        private val delegate = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            delegate.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)
    }
}
