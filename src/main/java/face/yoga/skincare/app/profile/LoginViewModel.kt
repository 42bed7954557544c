/*
 * Drives the login screen opened from the locked profile: it logs a screen-view event on start,
 * opens the email sign-up or email login screens, and runs Google sign-in. Google sign-in shows a
 * loading state and calls the use case. On success it asks AccountService whether a user is signed
 * in before navigating to the profile stats tab. Each failure becomes an AuthFailureType,
 * published through LiveData for the view to observe.
 */
package face.yoga.skincare.app.profile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.AccountService
import app.loading.LoadingState
import app.promo.PromoFailure
import analytics.events2.AccountScreenViewEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction
import javax.inject.Inject
import javax.inject.Provider

class LoginViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val loginViaGoogleUseCase: LoginViaGoogleUseCase,
    private val authResolver: AccountService,
    private val loadingConsumer: LoadingState,
    private val popScreenToUseCase: ScreenNavigationAction,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), DefaultLifecycleObserver {

    override fun getScreenType() =
        GeneralScreenType.LOGIN

    /**
     * Written only from viewModelScope coroutines, so observers get the latest failure kind. A new
     * value is posted even when it equals the previous one.
     */
    private val authFailure = MutableLiveData<AuthFailureType>()
    fun observeAuthFailure(): LiveData<AuthFailureType> = authFailure

    /**
     * Re-checks the account state instead of trusting the use case result. A success that leaves
     * no signed-in user still shows the UNDEFINED error.
     */
    private fun checkLoginSuccess() {
        viewModelScope.launch {
            if (authResolver.isSignedIn()) {
                popScreenToUseCase.execute(ScreenNavigationAction.ScreenNavigationInput(TabScreenType.PROFILE_STATS))
            } else {
                authFailure.value = AuthFailureType.UNDEFINED
            }
        }
    }

    /**
     * Runs each time a lifecycle this observer is added to reaches STARTED, so the view event can
     * be sent more than once per ViewModel.
     */
    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch {
            val event = AccountScreenViewEvent(AccountScreenSource.LOCKED_PROFILE)
            sendCustomEventAnalyticsUseCase.run(event)
        }
    }

    /**
     * Both email routes pass LOCKED_PROFILE as the source, matching the source used for Google
     * sign-in and the view event.
     */
    fun navigateToCreateAccount() {
        val data = LoginSourceScreenData(
            AccountScreenSource.LOCKED_PROFILE
        )
        pushScreen(GeneralScreenType.CREATE_ACCOUNT_EMAIL, data)
    }

    fun navigateToLoginEmail() {
        val data = LoginSourceScreenData(
            AccountScreenSource.LOCKED_PROFILE
        )
        pushScreen(GeneralScreenType.LOGIN_EMAIL, data)
    }

    fun onLoginViaGoogleClicked() {
        viewModelScope.launch {
            // Loading is cleared in both the success and failure branches before any navigation or
            // error is posted.
            loadingConsumer.setLoading(true)
            loginViaGoogleUseCase(AccountScreenSource.LOCKED_PROFILE)
                .onSuccess {
                    loadingConsumer.setLoading(false)
                    checkLoginSuccess()
                }
                .onFailureSuspend { error ->
                    loadingConsumer.setLoading(false)
                    // StorageFailure is dropped with no UI change, AuthFailure maps to
                    // NO_INTERNET_CONNECTION, and any other error maps to UNDEFINED.
                    when (error) {
                        is PromoFailure.StorageFailure -> {
                            // storage failures are not reported to the user
                        }
                        is PromoFailure.AuthFailure -> {
                            authFailure.value = AuthFailureType.NO_INTERNET_CONNECTION
                        }
                        else -> authFailure.value = AuthFailureType.UNDEFINED
                    }
                }
        }
    }


    /**
     * Delegates all creation to BaseViewModelFactory, which gets each instance from the injected
     * provider.
     */
    class LoginViewModelFactory @Inject constructor(
        provider: Provider<LoginViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
