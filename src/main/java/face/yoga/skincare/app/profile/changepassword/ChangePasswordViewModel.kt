/*
 * View model for the change-password form. A submit first compares the two entries. If they
 * differ, it only raises a mismatch flag. If they match, it shows loading and calls
 * AccountService.changePassword. On success it sends an analytics event and pushes the completion
 * screen. On failure it maps the error to an AuthFailureType for the UI. The UI observes state
 * through read-only LiveData getters, and the nested factory builds the view model from an
 * injection Provider.
 */
package face.yoga.skincare.app.profile.changepassword

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.AccountService
import app.promo.PromoFailure
import analytics.events2.AccountPasswordChangedEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase

@StabilityInferred(parameters = 0)
class ChangePasswordViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val authResolver: AccountService,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {

    override fun getScreenType(): GeneralScreenType =
        GeneralScreenType.CHANGE_PASSWORD

    /**
     * Starts false and is true only while a changePassword call is being handled.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    fun getLoadingLiveData(): LiveData<Boolean> = loading

    /**
     * Set true by a submit whose entries differ. It is reset by clearPasswordMismatch or by a
     * later matching submit.
     */
    private val passwordMismatchLiveData = MutableLiveData(false)
    fun getPasswordMismatchLiveData(): LiveData<Boolean> = passwordMismatchLiveData
    /**
     * Has no initial value, so observers receive nothing until the first failed change.
     */
    private val authFailureLiveData = MutableLiveData<AuthFailureType>()
    fun getAuthFailureLiveData(): LiveData<AuthFailureType> = authFailureLiveData

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun clearPasswordMismatch() = passwordMismatchLiveData.setValue(false)

    /**
     * The check is exact string equality: "abc" and "abc " count as a mismatch and send no
     * request, while two empty strings match and go to the service.
     */
    fun submitPasswordChange(newPassword: String, confirmPassword: String) {
        // viewModelScope runs on the main dispatcher, which allows the direct .value writes below,
        // and it cancels the work when the view model is cleared.
        viewModelScope.launch {
            if (newPassword == confirmPassword) {
                passwordMismatchLiveData.value = false
                loading.value = true
                authResolver.changePassword(newPassword)
                    .onSuccessSuspend {
                        // The analytics event is sent before the completion screen is pushed.
                        sendCustomEventAnalyticsUseCase.run(AccountPasswordChangedEvent())
                        pushScreen(GeneralScreenType.CHANGE_PASSWORD_COMPLETE)
                    }
                    .onFailureSuspend { e ->
                        authFailureLiveData.setValue(
                            when (e) {
                                is PromoFailure.AuthFailure -> {
                                    // PromoFailure.AuthFailure is shown to the user as a missing
                                    // internet connection.
                                    AuthFailureType.NO_INTERNET_CONNECTION
                                }

                                else -> {
                                    // Every other failure type is reported as UNDEFINED.
                                    AuthFailureType.UNDEFINED
                                }
                            }
                        )
                    }
                // Runs after the success and failure handlers, so loading is cleared whichever way
                // the call ended.
                loading.value = false
            } else {
                // The mismatch path makes no service call and leaves loading unchanged.
                passwordMismatchLiveData.value = true
            }
        }
    }

    class ChangePasswordViewModelFactory @Inject constructor(
        provider: Provider<ChangePasswordViewModel>
    ) : ViewModelProvider.Factory {
        /**
         * Each create overload delegates to this BaseViewModelFactory, so the view model comes
         * from the injected Provider.
         */
        private val baseFactory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = baseFactory.create(modelClass)
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T = baseFactory.create(modelClass, extras)

        override fun <T : ViewModel> create(
            modelClass: KClass<T>,
            extras: CreationExtras
        ): T = baseFactory.create(modelClass, extras)
    }
}
