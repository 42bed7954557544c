/*
 * Runs the promo code entry screen: it logs show and close analytics, checks the network, asks the
 * promo code manager to validate the code, and then sends signed-out users to account creation
 * with the code, or redeems the code for signed-in users and opens the completion screen. Two
 * loading signals are kept apart: the shared LoadingState spinner and this screen's own loading
 * flow, which the UI can collect and later clear with resetLoading. A missing connection is
 * reported through noConnectionEvent instead of these flows.
 */
package face.yoga.skincare.app.promocode

import app.promo.event.EnterPromocodeScreenCloseEvent
import app.promo.event.EnterPromocodeScreenShowEvent
import app.promo.event.PromocodeInvalidEvent
import app.promo.event.PromocodeValidatedEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dradario.web2web.common_coroutine.CoroutinesPromoCodeManagerWrapper
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData
import face.yoga.skincare.domain.navigation.screendata.EnterPromocodeScreenData
import face.yoga.skincare.domain.navigation.screendata.PromocodeCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.PromocodeScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.loading.LoadingState
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import app.api.AccountService
import app.api.BillingManager
import app.api.NetworkInfoResolver

/**
 * The three navigation use cases go only to the base class; screenData.isFromSettings is passed on
 * to every analytics event and screen it opens.
 */
class EnterPromocodeViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: EnterPromocodeScreenData,
    private val authResolver: AccountService,
    private val promoCodeManager: CoroutinesPromoCodeManagerWrapper,
    private val loadingConsumer: LoadingState,
    private val purchaseResolver: BillingManager,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val networkInfoResolver: NetworkInfoResolver
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), DefaultLifecycleObserver {

    /**
     * Sends the show event once for each ViewModel instance, as soon as it is built.
     */
    init {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(EnterPromocodeScreenShowEvent(screenData.isFromSettings))
        }
    }

    /**
     * Left empty, so a back press routed here has no effect; only backClicked reaches the base
     * behaviour.
     */
    override fun handleBackPress() {
    }

    fun backClicked(code: String) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                EnterPromocodeScreenCloseEvent(
                    code = code,
                    isContinueTapped = false
                )
            )
            // Called inside the coroutine after the close event is sent, so the event is logged
            // before the screen is left.
            super.handleBackPress()
        }
    }

    /**
     * When isNetworkAvailable() returns false, this emits noConnectionEvent and stops, so nothing is
     * logged and no screen is pushed.
     */
    fun contactSupportClicked(code: String) {
        viewModelScope.launch {
            if (!networkInfoResolver.isNetworkAvailable()) {
                noConnectionEvent.value = Unit
                return@launch
            }
            // Unlike backClicked, this logs isContinueTapped as true.
            sendCustomEventAnalyticsUseCase.run(
                EnterPromocodeScreenCloseEvent(
                    code = code,
                    isContinueTapped = true
                )
            )
            val data =
                ContactUsScreenData(ContactUsScreenData.Source.ENTER_PROMOCODE)
            pushScreen(GeneralScreenType.CONTACT_US_WEB, data)
        }
    }

    override fun getScreenType() = GeneralScreenType.ENTER_PROMOCODE

    /**
     * Null means idle or reset, true means the code was accepted and navigation follows, and false
     * means validation or redemption failed.
     */
    private val mutableLoading = MutableStateFlow<Boolean?>(null)
    val loading = mutableLoading.asStateFlow()

    /**
     * Fires once for each failed network check, in both contactSupportClicked and
     * onContinueClicked.
     */
    val noConnectionEvent = SingleLiveEvent<Unit>()

    fun onContinueClicked(code: String) {
        viewModelScope.launch {
            if (!networkInfoResolver.isNetworkAvailable()) {
                noConnectionEvent.value = Unit
                return@launch
            }

            // The invalid, signed-out, success and failure branches below each turn this spinner
            // off again.
            loadingConsumer.setLoading(true)
            if (!promoCodeManager.validatePromoCode(code)) {
                sendCustomEventAnalyticsUseCase.run(
                    PromocodeInvalidEvent(code)
                )
                loadingConsumer.setLoading(false)
                mutableLoading.value = false

                return@launch
            }

            // For signed-out users the code is only validated, not redeemed; it travels to the
            // account-creation screen inside PromocodeScreenData.
            if (!authResolver.isSignedIn()) {
                // The spinner is hidden and loading is set to true, then a 500 ms pause passes
                // before analytics and navigation run, so collectors see true before the push.
                mutableLoading.value = true
                loadingConsumer.setLoading(false)
                delay(500)

                sendCustomEventAnalyticsUseCase.run(
                    PromocodeValidatedEvent(
                        code = code,
                    )
                )

                sendCustomEventAnalyticsUseCase.run(
                    EnterPromocodeScreenCloseEvent(code, true)
                )

                pushScreen(
                    screen = GeneralScreenType.PROMOCODE_CREATE_ACCOUNT,
                    screenData = PromocodeScreenData(code, screenData.isFromSettings)
                )
                return@launch
            }
            // A null session id is passed on as an empty string instead of stopping the flow.
            val sessionId = authResolver.getSessionId()
            try {
                promoCodeManager.redeemPromoCode(sessionId ?: "", code)

                // Reached only when redeemPromoCode returns without throwing.
                purchaseResolver.disconnect()

                mutableLoading.value = true
                loadingConsumer.setLoading(false)
                delay(500)

                sendCustomEventAnalyticsUseCase.run(
                    PromocodeValidatedEvent(
                        code = code,
                    )
                )

                pushScreen(
                    screen = GeneralScreenType.PROMOCODE_COMPLETE,
                    screenData = PromocodeCompleteScreenData(
                        code = code,
                        isSuccess = true,
                        isFromSettings = screenData.isFromSettings
                    )
                )
                return@launch
            } catch (e: Exception) {
                sendCustomEventAnalyticsUseCase.run(
                    PromocodeInvalidEvent(code)
                )
            }

            // Reached only after the catch block, because the success path returns early.
            loadingConsumer.setLoading(false)
            mutableLoading.value = false
        }
    }

    /**
     * Puts the flow back to its idle null state, so the UI can tell a new result apart from the
     * one it last handled.
     */
    fun resetLoading() {
        mutableLoading.value = null
    }

    /**
     * Hands creation to BaseViewModelFactory, which gets each instance from the injected Provider.
     */
    class EnterPromocodeViewModelFactory @Inject constructor(
        provider: Provider<EnterPromocodeViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

    private companion object
}
