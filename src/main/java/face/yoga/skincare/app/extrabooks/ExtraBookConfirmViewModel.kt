/*
 * Drives a confirmation popup for buying an extra book plan. On creation it reads payment data,
 * then watches the extra plans; once the book and a plan matching the screen's product key are
 * both found, it saves the plan id and publishes the price, the card's last digits and the title.
 * getExtraClicked buys with that saved plan id, the session id and the config cohort, then either
 * emits a dismiss or opens the success screen. The loading flag links the two actions: while it is
 * true, popScreen does nothing.
 */
package face.yoga.skincare.app.extrabooks

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.AccountService
import app.api.BillingManager
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.logger.events.ExtraBooksAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.BookRepository
import repository.ConfigRepository
import repository.ExtraPlanRepository
import ui.onboarding.ExtraConfirmDetails
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ExtraBookConfirmViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    private val screenData: ExtraBookScreenData,
    private val purchaseResolver: BillingManager,
    private val booksRepository: BookRepository,
    private val authResolver: AccountService,
    private val extraPlansRepository: ExtraPlanRepository,
    private val pushScreenUseCase: PushScreenUseCase,
    private val settingsRepository: ConfigRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    /**
     * Stays null until both the book and its priced plan are found, so the UI can treat null as
     * not ready.
     */
    private val mutableUiState = MutableStateFlow<ExtraConfirmDetails?>(null)
    val uiState: StateFlow<ExtraConfirmDetails?> = mutableUiState.asStateFlow()

    /**
     * Emitted only when a purchase fails; with no replay, a signal sent while nothing collects is
     * dropped.
     */
    val dismissEvents = MutableSharedFlow<Unit>()

    /**
     * Holds 0 until a matching plan arrives, and getExtraClicked sends whatever value it holds at
     * that moment.
     */
    private var planId = 0

    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    init {
        viewModelScope.launch {
            // Without payment data the coroutine ends here, and uiState stays null for the life of
            // the view model.
            val plan = purchaseResolver.getPaymentData() ?: return@launch

            // stateIn suspends until the repository emits its first list, then keeps sharing the
            // latest list in viewModelScope.
            val plans = extraPlansRepository.observePlans().stateIn(viewModelScope)

            // Details are shown only once both the book and its priced plan are known
            plans.collectLatest { plansList ->
                booksRepository.getBookByProductKey(screenData.productKey)?.let { currentBook ->
                    plansList
                        ?.firstOrNull { planData -> planData.planKey == screenData.productKey }
                        ?.let { pricedPlan ->
                            planId = pricedPlan.planId
                            // A payment record with no card digits shows 0 here.
                            mutableUiState.value = ExtraConfirmDetails(
                                last4Digits = plan.last4Digits ?: 0,
                                priceAmount = pricedPlan.priceAmount,
                                priceCurrency = pricedPlan.priceCurrency,
                                bookTitle = currentBook.name,
                            )
                        }
                }
            }
        }
    }

    override fun popScreen() {
        viewModelScope.launch {
            // A close request during a purchase is dropped, so the popup stays open until the
            // result arrives.
            if (mutableLoading.value) return@launch

            sendCustomEventAnalyticsUseCase.run(
                ExtraBooksAnalyticsEvent(
                    action = ExtraBooksAnalyticsEvent.Action.CONFIRM_POPUP_CLOSE,
                    guide = screenData.productKey,
                    tap = false,
                ),
            )

            // The close event is logged with tap = false before the pop, which separates it from
            // the close logged after a successful purchase.
            super.popScreen()
        }
    }

    /**
     * The show event is logged only if this view model is registered as an observer of a
     * lifecycle.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                ExtraBooksAnalyticsEvent(
                    action = ExtraBooksAnalyticsEvent.Action.CONFIRM_POPUP_SHOW,
                    guide = screenData.productKey,
                ),
            )
        }
    }

    fun getExtraClicked() {
        viewModelScope.launch {
            mutableLoading.value = true

            // With no session the spinner is reset and nothing is bought, logged or emitted.
            val sessionId = authResolver.getSessionId() ?: run {
                mutableLoading.value = false
                return@launch
            }

            // A missing config or cohort becomes an empty string.
            val cohort = settingsRepository.getExtraBooksConfig()?.cohort.orEmpty()

            val result = extraPlansRepository.purchasePlan(
                planId = planId,
                userToken = sessionId,
                cohort = cohort,
            )

            // Loading is cleared before logging and navigation, so popScreen works again on both
            // outcomes.
            mutableLoading.value = false

            if (result.isFailure) {
                sendCustomEventAnalyticsUseCase.run(
                    ExtraBooksAnalyticsEvent(
                        ExtraBooksAnalyticsEvent.Action.FAILED,
                        guide = screenData.productKey,
                        error = result.exceptionOrNull()?.message,
                    ),
                )
                // On failure the popup is dismissed and the success screen is never pushed.
                dismissEvents.emit(Unit)
                return@launch
            }

            sendCustomEventAnalyticsUseCase.run(
                ExtraBooksAnalyticsEvent(
                    action = ExtraBooksAnalyticsEvent.Action.CONFIRM_POPUP_CLOSE,
                    guide = screenData.productKey,
                    tap = true,
                ),
            )

            // The success screen receives the same screenData, so it shows the same product key.
            pushScreenUseCase.execute(
                PushScreenUseCase.PushScreenInput(
                    GeneralScreenType.EXTRA_BOOKS_SUCCESS,
                    screenData,
                ),
            )
        }
    }

    /**
     * Builds this view model through BaseViewModelFactory from the injected provider.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<ExtraBookConfirmViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
