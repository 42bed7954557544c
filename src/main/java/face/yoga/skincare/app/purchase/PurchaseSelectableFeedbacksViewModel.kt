/*
 * Drives a paywall with two subscription boxes, week and quarter. On start it shows the close
 * cross (after a delay for onboarding), decides whether promocode entry appears, logs the show
 * event with both sku ids, sets the disclaimer flag, then streams products from the billing
 * manager and preselects the quarter box. selectBox and onContinueClicked share selectedSku: the
 * chosen box's sku is bought, success is routed by purchase source, and failure falls back to the
 * close path. Close and back behaviour also depend on the source; onboarding opens a timer dialog
 * on close and ignores back.
 */
package face.yoga.skincare.app.purchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.factory.dependency.LogBoardingPassUseCase
import app.promo.event.EnterPromocodeButtonTapEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.purchase.OnboardingPurchaseType
import face.yoga.skincare.domain.entity.purchase.Product
import face.yoga.skincare.domain.entity.purchase.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.EnterPromocodeScreenData
import face.yoga.skincare.domain.navigation.screendata.PaywallSourceScreenData
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import app.haptics.LightHapticAction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.di.logger.LogShowPurchaseUseCase
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import app.di.activity.DailyLaunchPromoClosedUseCase
import promo.PromoPurchaseManager
import app.api.BillingManager
import util2.empty

/**
 * Receives onStart only while registered as a lifecycle observer, and all setup starts from
 * onStart; Factory builds instances through the injected provider.
 */
class PurchaseSelectableFeedbacksViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: SelectableFeedbacksScreenData,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val getOnboardingSelectablePurchaseDetailsUseCase: GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase,
    private val performHapticFeedbackUseCase: LightHapticAction,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase,
    private val sendSelectableFeedbacksPromoClosedEvent: DailyLaunchPromoClosedUseCase,
    private val promoPurchaseManager: PromoPurchaseManager,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val purchaseResolver: BillingManager,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    private companion object

    /**
     * A box maps to null when the billing list has no product with that box's sku; selectBox
     * refuses such boxes.
     */
    private val productsLiveData = MutableLiveData<Map<SelectablePurchaseBoxType, Product?>>()

    /**
     * Compared against the .value of each PurchaseSourceType to pick close, back and post-purchase
     * behaviour.
     */
    private val purchaseSource = screenData.source

    /**
     * Stays null until the first product emission, which sets it to QUARTER.
     */
    private val _selectedBoxFlow = MutableStateFlow<SelectablePurchaseBoxType?>(null)
    val selectedBoxState = _selectedBoxFlow.asStateFlow()

    private val _crossFlow = MutableStateFlow(false)
    val crossState = _crossFlow.asStateFlow()

    /**
     * Null means not decided yet; setupPromocode sets true or false exactly once.
     */
    private val _promocodeFlow = MutableStateFlow<Boolean?>(null)
    val promocodeState = _promocodeFlow.asStateFlow()

    val products: LiveData<Map<SelectablePurchaseBoxType, Product?>>
        get() = productsLiveData

    private val _disclaimerFlow = MutableStateFlow(false)
    val disclaimerState: StateFlow<Boolean> = _disclaimerFlow.asStateFlow()

    /**
     * Overwritten with the quarter sku on every product emission, so a new billing emission resets
     * an earlier week choice.
     */
    private var selectedSku: String = String.empty()

    /**
     * Kept so fetchData can cancel the previous collector before starting another; repeated
     * onStart calls would otherwise stack collectors.
     */
    private var productsJob: Job? = null

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL

    /**
     * Runs the use case again on every call; setupCross, setupPromocode and fetchSkuIds each fetch
     * separately.
     */
    private suspend fun fetchPurchaseDetails() =
        getOnboardingSelectablePurchaseDetailsUseCase.executeSuspend()

    /**
     * The same string goes to the show log and to PurchaseInfo.screenId, so both events carry one
     * variant.
     */
    private fun getPaywallVariant(): String {
        return when (screenData.screenId) {
            OnboardingPurchaseType.ATTRIBUTION_WITH_DISCLAIMER.value -> "attribution_with_disclaimer"
            else -> "1.12.1_paywall_safe"
        }
    }

    /**
     * Yields a two-item list in fixed order, week then quarter, which fetchData reads by index 0
     * and 1.
     */
    private suspend fun fetchSkuIds() = fetchPurchaseDetails().map { details ->
        listOf(details.weekProductId, details.quarterProductId)
    }

    private fun setupCross() {
        viewModelScope.launch {
            if (purchaseSource == PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value) {
                // The screen data's delay wins; otherwise the fetched one, and 0 if both are
                // missing or the fetch fails. For example a null screen value and fetched 5 wait
                // 5000 ms.
                val crossDelay = screenData.crossDelay
                    ?: fetchPurchaseDetails().getOrNull()?.crossDelay ?: 0
                delay(TimeUnit.SECONDS.toMillis(crossDelay.toLong()))
                _crossFlow.value = true
            } else {
                _crossFlow.value = true
            }
        }
    }

    private fun setupPromocode() {
        viewModelScope.launch {
            // Branch order matters: a non-onboarding source or the disclaimer variant hides
            // promocode without fetching; otherwise a failed fetch also yields false.
            _promocodeFlow.value = when {
                purchaseSource != PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value -> false
                screenData.screenId == OnboardingPurchaseType.ATTRIBUTION_WITH_DISCLAIMER.value -> false
                else -> {
                    val purchaseDetails = fetchPurchaseDetails()
                    purchaseDetails.getOrNull()?.showPromocode ?: false
                }
            }
        }
    }

    private fun showPurchaseTimerDialog() {
        pushScreen(
            OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG,
            PaywallSourceScreenData(PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_SOURCE.value)
        )
    }

    private fun fetchData() {
        productsJob?.cancel()
        productsJob = viewModelScope.launch {
            val skuIds = fetchSkuIds()
            // The collection runs for as long as the product flow emits, so this coroutine stays
            // alive and each emission rebuilds the map.
            skuIds.mapSuspend { pair ->
                purchaseResolver.observeProducts().collectLatest {
                    // findLast means a duplicated sku resolves to its last entry in the emitted
                    // list.
                    val weekProduct = it.findLast { product ->
                        product.sku == pair[0]
                    }

                    val quarterProduct = it.findLast { product ->
                        product.sku == pair[1]
                    }

                    selectedSku = pair[1]

                    productsLiveData.value = mapOf(
                        SelectablePurchaseBoxType.WEEK to weekProduct,
                        SelectablePurchaseBoxType.QUARTER to quarterProduct,
                    )

                    _selectedBoxFlow.value = SelectablePurchaseBoxType.QUARTER
                }
            }
        }
    }

    /**
     * Onboarding opens the timer dialog instead of leaving; promo reports the promo closed before
     * popping.
     */
    fun onCloseClicked() {
        viewModelScope.launch {
            when (purchaseSource) {
                PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value -> {
                    showPurchaseTimerDialog()
                }

                PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value -> {
                    sendSelectableFeedbacksPromoClosedEvent.handlePromoClosed(true)
                    popScreen()
                }

                else -> {
                    popScreen()
                }
            }
        }
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            // Haptic feedback fires before the purchase starts, even if it later fails.
            performHapticFeedbackUseCase()

            val purchaseInfo = PurchaseInfo(
                sku = selectedSku,
                source = purchaseSource,
                screenId = getPaywallVariant(),
            )

            // Each tap launches another collection of observePurchase, so repeated taps may run
            // several purchase flows at once.
            purchaseResolver.observePurchase(purchaseInfo).collectLatest { isSuccess ->
                if (isSuccess.not()) {
                    // A failed purchase reuses the close path, so onboarding users see the timer
                    // dialog after a failure.
                    onCloseClicked()
                    return@collectLatest
                }

                when (purchaseSource) {
                    PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value -> {
                        // Onboarding success logs the pass, marks onboarding passed, then pushes
                        // the next flow, in that order.
                        logBoardingPassUseCase(true)
                        setOnboardingWasPassedUseCase()
                        pushFirstFlowOrMakeupReportIfNeededUseCase()
                    }

                    PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value -> {
                        // Promo success reports the promo closed with the same flag as closing,
                        // then opens the pending content.
                        sendSelectableFeedbacksPromoClosedEvent.handlePromoClosed(true)
                        promoPurchaseManager.openPendingContent()
                    }

                    else -> {
                        // Other sources just leave through the close path after a successful
                        // purchase.
                        onCloseClicked()
                    }
                }
            }
        }
    }

    /**
     * The analytics event is sent before navigating to promocode entry.
     */
    fun onPromocodeClicked() {
        viewModelScope.launch {
            val event = EnterPromocodeButtonTapEvent()
            sendCustomEventAnalyticsUseCase.run(event)

            pushScreen(
                GeneralScreenType.ENTER_PROMOCODE,
                EnterPromocodeScreenData(isFromSettings = false),
            )
        }
    }

    /**
     * Ignored before products load or when the box has no product, so selection and sku never
     * point at a missing product.
     */
    fun selectBox(type: SelectablePurchaseBoxType) {
        val data = productsLiveData.value

        if (data != null) {
            val product = data[type]

            if (product != null) {
                _selectedBoxFlow.value = type
                selectedSku = product.sku
            }
        }
    }

    override fun handleBackPress() {
        // Back is swallowed during onboarding, leaving the close cross as the way out.
        if (purchaseSource != PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value) {
            onCloseClicked()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // Cross and promocode setup run in their own coroutines, in parallel with logging and
        // loading.
        setupCross()
        setupPromocode()

        viewModelScope.launch {
            val skuIds = fetchSkuIds()
            // Logging runs only when sku ids were fetched; with a failed fetch nothing is logged.
            skuIds.mapSuspend { pair ->
                logShowPurchaseUseCase.execute(
                    LogShowPurchaseUseCase.ShowPurchaseParams(
                        skus = pair,
                        source = purchaseSource,
                        variant = getPaywallVariant(),
                    )
                )
            }
            _disclaimerFlow.value =
                (screenData.screenId == OnboardingPurchaseType.ATTRIBUTION_WITH_DISCLAIMER.value)
            // Products load only after the sku fetch and show log in this coroutine, so the log
            // precedes any product display.
            fetchData()
        }
    }

    /**
     * Delegates ViewModelProvider.Factory to BaseViewModelFactory, which is given the provider of
     * this view model.
     */
    class Factory @Inject constructor(
        provider: Provider<PurchaseSelectableFeedbacksViewModel>,
    ) :
        ViewModelProvider.Factory by BaseViewModelFactory(
            provider,
        )
}
