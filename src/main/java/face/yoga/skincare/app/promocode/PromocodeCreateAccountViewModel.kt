/*
 * Lets the user create an account or log in before a promo code is redeemed. Email sign-up and
 * Google login each run in viewModelScope, turn on the shared loadingConsumer, and on success go
 * through handleSuccessLogin. That method redeems screenData.code with the session id and pushes
 * the completion screen with a success flag. Failures clear loading and are mapped to an
 * AuthFailureType published through authFailure. The separate loading LiveData changes only
 * through showLoading and hideLoading, never through the account flows.
 */
package face.yoga.skincare.app.promocode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.AccountService
import app.api.BillingManager
import app.api.NetworkInfoResolver
import app.loading.LoadingState
import app.promo.PromoFailure
import face.yoga.skincare.app.profile.AuthFailureType
import com.dradario.web2web.common_coroutine.CoroutinesPromoCodeManagerWrapper
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.auth.EmailSignUpParams
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.navigation.screendata.PromocodeCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.PromocodeScreenData
import face.yoga.skincare.domain.usecase.auth.CreateAccountUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase

/**
 * The first three parameters go only to BaseFragmentViewModel. screenData supplies the code and
 * isFromSettings that are passed on to the login and completion screens.
 */
class PromocodeCreateAccountViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: PromocodeScreenData,
    private val networkInfoResolver: NetworkInfoResolver,
    private val loadingConsumer: LoadingState,
    private val authResolver: AccountService,
    private val createAccountUseCase: CreateAccountUseCase,
    private val promoCodeManager: CoroutinesPromoCodeManagerWrapper,
    private val purchaseResolver: BillingManager,
    private val loginViaGoogleUseCase: LoginViaGoogleUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {

    /**
     * Holds the last mapped failure; a StorageFailure from Google login leaves the previous value
     * in place.
     */
    private val authFailureLiveData = MutableLiveData<AuthFailureType>()
    /**
     * Starts as false and is unrelated to loadingConsumer, so account flows do not change it.
     */
    private val loadingLiveData = MutableLiveData(false)

    /**
     * Fires Unit when contact-us is tapped while isNetworkAvailable() returns false.
     */
    val singleEvent = SingleLiveEvent<Unit>()

    val authFailure: LiveData<AuthFailureType>
        get() = authFailureLiveData
    val loading: LiveData<Boolean>
        get() = loadingLiveData

    override fun getScreenType(): GeneralScreenType =
        GeneralScreenType.PROMOCODE_CREATE_ACCOUNT

    /**
     * Builds instances from the injected Provider by delegating all Factory calls to
     * BaseViewModelFactory.
     */
    class PromocodeCreateAccountViewModelFactory @Inject constructor(
        provider: Provider<PromocodeCreateAccountViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

    /**
     * Shared success path for both sign-up and Google login; it always ends by pushing
     * PROMOCODE_COMPLETE, either with true or with false.
     */
    private suspend fun handleSuccessLogin() {
        /**
         * Loading is cleared before redemption starts, so the redeem call runs without the shared
         * loading state set.
         */
        loadingConsumer.setLoading(false)

        // authResolver.getSessionId() may return null, then EMPTY_STRING will be sent
        val sessionId = authResolver.getSessionId()
        try {
            // If this throws, the catch block pushes the completion screen with false, and
            // disconnect is skipped.
            promoCodeManager.redeemPromoCode(sessionId.orEmpty(), screenData.code)
            // Reached only when redeemPromoCode returns without throwing.
            purchaseResolver.disconnect()
            pushScreen(
                screen = GeneralScreenType.PROMOCODE_COMPLETE,
                screenData = PromocodeCompleteScreenData(
                    screenData.code,
                    true,
                    screenData.isFromSettings
                )
            )
        } catch (e: Exception) {
            // Same screen data as the success branch except the flag, so the completion screen
            // still gets the code and isFromSettings.
            pushScreen(
                screen = GeneralScreenType.PROMOCODE_COMPLETE,
                screenData = PromocodeCompleteScreenData(
                    screenData.code,
                    false,
                    screenData.isFromSettings
                )
            )
        }
    }

    fun contactUsClicked() {
        viewModelScope.launch {
            // Opens the contact-us web screen only while isNetworkAvailable() is true. Otherwise the view
            // is signalled through singleEvent.
            if (networkInfoResolver.isNetworkAvailable()) {
                pushScreen(
                    screen = GeneralScreenType.CONTACT_US_WEB,
                    screenData = ContactUsScreenData(ContactUsScreenData.Source.ENTER_PROMOCODE)
                )
            } else {
                singleEvent.value = Unit
            }
        }
    }

    fun createViaGoogleClicked() {
        viewModelScope.launch {
            loadingConsumer.setLoading(true)
            // Loading stays on until the result arrives; the success and failure branches each
            // turn it off, with success doing so inside handleSuccessLogin.
            loginViaGoogleUseCase(AccountScreenSource.PROMOCODE)
                .onSuccessSuspend {
                    handleSuccessLogin()
                }.onFailureSuspend {
                    loadingConsumer.setLoading(false)
                    // Example: a StorageFailure only clears loading and shows no error, an
                    // AuthFailure becomes NO_INTERNET_CONNECTION, and a ServerFailure becomes
                    // UNDEFINED here.
                    if (it !is PromoFailure.StorageFailure) {
                        authFailureLiveData.value = if (it is PromoFailure.AuthFailure) {
                            AuthFailureType.NO_INTERNET_CONNECTION
                        } else {
                            AuthFailureType.UNDEFINED
                        }
                    }
                }
        }
    }

    fun loginClicked() {
        // Runs synchronously with no loading change and forwards the code and isFromSettings so
        // the email login flow can carry them on.
        pushScreen(
            screen = GeneralScreenType.LOGIN_EMAIL,
            screenData = LoginSourceScreenData(
                AccountScreenSource.PROMOCODE,
                screenData.code,
                screenData.isFromSettings
            )
        )
    }

    /**
     * Only these two methods write loadingLiveData.
     */
    fun showLoading() {
        loadingLiveData.value = true
    }

    fun hideLoading() {
        loadingLiveData.value = false
    }

    fun signupClicked(email: String, password: String) {
        viewModelScope.launch {
            loadingConsumer.setLoading(true)
            createAccountUseCase(
                CreateAccountUseCase.Input(
                    EmailSignUpParams(
                        email = email,
                        password = password
                    ), AccountScreenSource.PROMOCODE
                )
            ).onSuccessSuspend {
                handleSuccessLogin()
            }.onFailureSuspend {
                loadingConsumer.setLoading(false)
                // Unlike the Google path, every failure sets a value here. A ServerFailure maps to
                // ACCOUNT_COLLISION, an AuthFailure to NO_INTERNET_CONNECTION, and anything else
                // to UNDEFINED.
                authFailureLiveData.value =
                    if (it is PromoFailure.ServerFailure) {
                        AuthFailureType.ACCOUNT_COLLISION
                    } else if (it is PromoFailure.AuthFailure) {
                        AuthFailureType.NO_INTERNET_CONNECTION
                    } else {
                        AuthFailureType.UNDEFINED
                    }
            }
        }
    }
}
