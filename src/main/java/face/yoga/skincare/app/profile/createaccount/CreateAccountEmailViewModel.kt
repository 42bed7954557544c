/*
 * Runs the email sign-up screen: it passes the typed email and password to the account creation
 * use case, with a loading flag on around the call, then either navigates or posts a failure type
 * to LiveData for the view. Where a successful sign-up leads depends on the source in the injected
 * LoginSourceScreenData. The contact-us and login buttons push other screens, and contact-us first
 * checks for a network connection. The nested factory hands creation to BaseViewModelFactory over
 * an injected provider.
 */
package face.yoga.skincare.app.profile.createaccount

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.promo.PromoFailure
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.profile.AuthFailureType
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.auth.EmailSignUpParams
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.usecase.auth.CreateAccountUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import app.loading.LoadingState as LoadingConsumer
import navigation2.ScreenNavigationAction as PopScreenToUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import app.api.NetworkInfoResolver
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class CreateAccountEmailViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: LoginSourceScreenData,
    private val createAccountUseCase: CreateAccountUseCase,
    private val loadingConsumer: LoadingConsumer,
    private val networkInfoResolver: NetworkInfoResolver,
    private val popScreenToUseCase: PopScreenToUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase,
    pushScreenUseCase = pushScreenUseCase
), LifecycleObserver {

    /**
     * Written only from onSignupClicked and holds the latest failure type. A successful sign-up
     * from an unlisted source also lands here as UNDEFINED.
     */
    private val authFailure = MutableLiveData<AuthFailureType>()
    /**
     * Starts as false and changes only through showLoading and hideLoading. It is separate from
     * the loadingConsumer flag that onSignupClicked toggles.
     */
    private val isLoading = MutableLiveData(false)
    /**
     * A one-shot event, so a view that subscribes again later does not receive the same
     * no-connection signal twice.
     */
    private val noInternetEvent = SingleLiveEvent<Unit>()

    fun onContactUsClicked() {
        viewModelScope.launch {
            // The contact form is a web page, so without a connection the view is notified instead
            if (networkInfoResolver.isNetworkAvailable()) {
                pushScreen(
                    GeneralScreenType.CONTACT_US_WEB,
                    ContactUsScreenData(ContactUsScreenData.Source.LOGIN)
                )
            } else {
                // viewModelScope runs on the main dispatcher, so setValue is called on the main
                // thread as LiveData requires.
                noInternetEvent.setValue(Unit)
            }
        }
    }

    override fun getScreenType() = GeneralScreenType.CREATE_ACCOUNT_EMAIL

    fun getAuthFailure(): LiveData<AuthFailureType> = authFailure

    fun getIsLoading(): LiveData<Boolean> = isLoading

    fun getNoInternetEvent(): SingleLiveEvent<Unit> = noInternetEvent

    /**
     * Passes the same source on, so the login screen gets the same context this screen was opened
     * with.
     */
    fun onLoginClicked() {
        pushScreen(
            GeneralScreenType.LOGIN_EMAIL, LoginSourceScreenData(
                screenData.source
            )
        )
    }

    fun showLoading() {
        isLoading.value = true
    }

    fun hideLoading() {
        isLoading.value = false
    }

    /**
     * Launched in viewModelScope, so the call is cancelled if the view model is cleared before it
     * finishes.
     */
    fun onSignupClicked(email: String, password: String) {
        viewModelScope.launch {
            // Turned on before the use case runs and turned off first thing in both the success
            // and failure callbacks, so the loading indicator ends whichever way the result comes
            // back.
            loadingConsumer.setLoading(true)
            val createAccountResult = createAccountUseCase(
                CreateAccountUseCase.Input(
                    params = EmailSignUpParams(
                        email = email,
                        password = password,
                    ),
                    source = screenData.source
                )
            )
            createAccountResult
                .onSuccessSuspend {
                    loadingConsumer.setLoading(false)
                    // LOCKED_PROFILE pops back to PROFILE_STATS. ONBOARDING and ONBOARDING_STEP
                    // both push NEW_OB_MAIN_GOAL. Any other source navigates nowhere and posts
                    // UNDEFINED instead.
                    when (screenData.source) {
                        AccountScreenSource.LOCKED_PROFILE -> {
                            popScreenToUseCase.execute(
                                PopScreenToUseCase.PopToScreenInput(
                                    screenType = TabScreenType.PROFILE_STATS
                                )
                            )
                        }

                        AccountScreenSource.ONBOARDING -> {
                            pushScreen(NewOnboardingScreenType.NEW_OB_MAIN_GOAL)
                        }

                        AccountScreenSource.ONBOARDING_STEP -> {
                            pushScreen(NewOnboardingScreenType.NEW_OB_MAIN_GOAL)
                        }

                        else -> {
                            authFailure.value = AuthFailureType.UNDEFINED
                        }
                    }
                }
                .onFailureSuspend {
                    loadingConsumer.setLoading(false)
                    // Maps the failure class to what the view shows: ServerFailure becomes
                    // ACCOUNT_COLLISION, AuthFailure becomes NO_INTERNET_CONNECTION, and any other
                    // failure becomes UNDEFINED.
                    when (it) {
                        is PromoFailure.ServerFailure -> {
                            authFailure.value = AuthFailureType.ACCOUNT_COLLISION
                        }

                        is PromoFailure.AuthFailure -> {
                            authFailure.value = AuthFailureType.NO_INTERNET_CONNECTION
                        }

                        else -> {
                            authFailure.value = AuthFailureType.UNDEFINED
                        }
                    }
                }

        }
    }

    /**
     * Takes a Provider rather than an instance, so each create call can get a view model whose
     * dependencies, including the screen data, come from the injector.
     */
    class CreateAccountEmailViewModelFactory @Inject constructor(
        provider: Provider<CreateAccountEmailViewModel>
    ) : ViewModelProvider.Factory {
        /**
         * All three create overloads below pass their arguments straight to this object.
         */
        private val viewModelProvider = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            return viewModelProvider.create(
                modelClass, extras
            )
        }

        override fun <T : ViewModel> create(
            modelClass: KClass<T>,
            extras: CreationExtras
        ): T {
            return viewModelProvider.create(
                modelClass, extras
            )
        }

        /**
         * The overload without CreationExtras, for callers that use the older single-argument
         * form.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModelProvider.create(modelClass)
        }
    }
}
