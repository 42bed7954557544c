/*
 * Drives a paywall that offers three subscription plans: month, quarter and half-year. When a
 * registered lifecycle owner starts, onStart schedules the close cross, loads the plan SKUs (which
 * also sets the title), logs the show event and then calls fetchData. fetchData turns the billing
 * product stream into the products map and preselects the half-year SKU. selectProduct changes
 * selectedSku, and onContinueClicked buys that SKU. Closing, going back and purchase results are
 * routed by purchaseSource; the onboarding source opens a timer dialog instead of popping.
 */
package face.yoga.skincare.app.purchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.BillingManager
import app.factory.dependency.LogBoardingPassUseCase
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.purchase.Product
import face.yoga.skincare.domain.entity.purchase.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.PaywallSourceScreenData
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetPaywallThreeProductsDetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import app.haptics.LightHapticAction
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
import promo.PromoPurchaseManager
import app.di.activity.DailyLaunchPromoClosedUseCase
import util2.empty
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class PaywallThreeProductsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: PaywallThreeProductsScreenData,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val getDetailsUseCase: GetPaywallThreeProductsDetailsUseCase,
    private val purchaseResolver: BillingManager,
    private val performHapticFeedbackUseCase: LightHapticAction,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase,
    private val sendSelectableFeedbacksPromoClosedEvent: DailyLaunchPromoClosedUseCase,
    private val promoPurchaseManager: PromoPurchaseManager,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
),
    DefaultLifecycleObserver {

    private companion object

    /**
     * Plan-to-product map. A plan maps to null when the billing list has no product with its SKU,
     * and the map stays empty until fetchData gets its first billing emission.
     */
    private val mutableProducts = MutableStateFlow<Map<ThreePlansType, Product?>>(mapOf())
    private val products = mutableProducts.asStateFlow()

    /**
     * Written as a side effect of getSkues, so it is set again on every call.
     */
    private val mutableTitle = MutableStateFlow(String.empty())
    private val title = mutableTitle.asStateFlow()

    /**
     * Stays false until setupCross decides, either at once or after the onboarding delay.
     */
    private val mutableCrossVisible = MutableStateFlow(false)
    private val crossVisible = mutableCrossVisible.asStateFlow()

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.PAYWALL_THREE_PRODUCTS

    private val purchaseSource = screenData.source
    /**
     * Starts empty, so a purchase started before the products load carries an empty SKU.
     */
    private var selectedSku: String = String.empty()
    /**
     * Each onStart calls fetchData again, and the reference lets fetchData cancel the previous
     * collector so that two collectors never write the products map.
     */
    private var productsJob: Job? = null

    fun getCrossVisible(): StateFlow<Boolean> = crossVisible
    fun getProducts(): StateFlow<Map<ThreePlansType, Product?>> = products
    fun getTitle(): StateFlow<String> = title

    /**
     * Onboarding never pops here; it opens the timer dialog instead. Promo reports the closure
     * with true before popping.
     */
    fun onCloseClicked() {
        viewModelScope.launch {
            when (purchaseSource) {
                PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value -> navigateToTimerDialog()
                PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value -> {
                    sendSelectableFeedbacksPromoClosedEvent.handlePromoClosed(true)
                    popScreen()
                }
                else -> popScreen()
            }
        }
    }

    /**
     * The purchase uses whatever selectedSku holds at the time of the tap. With collectLatest, a
     * newer emission cancels unfinished handling of the previous one.
     */
    fun onContinueClicked() {
        viewModelScope.launch {
            performHapticFeedbackUseCase.performLightHaptic()
            purchaseResolver.observePurchase(
                PurchaseInfo(
                    selectedSku,
                    purchaseSource,
                    screenId = "2.13_three_products",
                )
            )
                .collectLatest { isPurchased ->
                    if (!isPurchased) {
                        // A false result is treated like a close tap, so an onboarding user who
                        // does not buy lands on the timer dialog.
                        onCloseClicked()
                        return@collectLatest
                    }
                    // For onboarding, the pass is logged and the onboarding flag is set before the
                    // next flow is pushed.
                    when (purchaseSource) {
                        PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value -> {
                            logBoardingPassUseCase(true)
                            setOnboardingWasPassedUseCase()
                            pushFirstFlowOrMakeupReportIfNeededUseCase()
                        }
                        // Promo reports the closure the same way as closing does, but opens the
                        // pending content instead of popping.
                        PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value -> {
                            sendSelectableFeedbacksPromoClosedEvent.handlePromoClosed(true)
                            promoPurchaseManager.openPendingContent()
                        }
                        else -> onCloseClicked()
                    }
                }
        }
    }

    /**
     * If the plan is missing or its product is null (for example before products load), the tap is
     * ignored and the earlier SKU stays selected.
     */
    fun selectProduct(type: ThreePlansType) {
        mutableProducts.value[type]?.let {
            selectedSku = it.sku
        }
    }

    override fun handleBackPress() {
        // The onboarding paywall cannot be left with the back button
        if (purchaseSource != PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value) {
            // For the other sources, back behaves exactly like the close button, including the
            // promo closure event.
            onCloseClicked()
        }
    }

    /**
     * The cross is scheduled in its own coroutine. Logging and fetchData run one after the other
     * in this one, so the details use case runs twice per start.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        setupCross()
        viewModelScope.launch {
            getSkues()
                .mapSuspend { productIds ->
                    logShowPurchaseUseCase
                        .execute(
                            LogShowPurchaseUseCase.ShowPurchaseParams(
                                productIds.values.toList(),
                                purchaseSource,
                                "2.13_three_products",
                            )
                        )
                }
            // Runs only after the log call returns. fetchData launches its own job, so this
            // coroutine then finishes.
            fetchData()
        }
    }

    private fun fetchData() {
        // Cancels the previous collector before a new one is started.
        productsJob?.cancel()
        productsJob = viewModelScope.launch {
            getSkues().mapSuspend { productIds ->
                purchaseResolver.observeProducts()
                    .collectLatest { productList ->
                        val monthProduct = productList.findLast { it.sku == productIds[ThreePlansType.MONTH] }
                        // findLast means that if several products share a SKU, the last one in the
                        // list wins; if none matches, the value is null.
                        val quarterProduct = productList.findLast { it.sku == productIds[ThreePlansType.QUARTER] }
                        val halfYearProduct = productList.findLast { it.sku == productIds[ThreePlansType.HALF_YEAR] }
                        // The half-year plan is preselected
                        selectedSku = productIds[ThreePlansType.HALF_YEAR] ?: ""
                        // Every billing emission rebuilds the map and resets selectedSku to the
                        // half-year id just above. A plan chosen through selectProduct is
                        // therefore replaced when the list emits again.
                        mutableProducts.value = mapOf(
                            ThreePlansType.MONTH to monthProduct,
                            ThreePlansType.QUARTER to quarterProduct,
                            ThreePlansType.HALF_YEAR to halfYearProduct,
                        )
                    }
            }
        }
    }

    /**
     * Runs the details use case and records the title. Its result is mapped to plan-to-SKU ids,
     * which is the map that onStart and fetchData consume.
     */
    private suspend fun getSkues() =
        getDetailsUseCase.executeSuspend()
            .map { entity ->
                mutableTitle.value = entity.title
                mapOf(
                    ThreePlansType.MONTH to entity.monthProductId,
                    ThreePlansType.QUARTER to entity.quarterProductId,
                    ThreePlansType.HALF_YEAR to entity.halfYearProductId,
                )
            }

    private fun setupCross() {
        viewModelScope.launch {
            // Sources other than onboarding show the cross at once.
            if (purchaseSource != PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value) {
                mutableCrossVisible.value = true
                return@launch
            }
            // On onboarding the close button appears only after a delay in seconds
            val crossDelay = screenData.crossDelay
                ?: getDetailsUseCase.executeSuspend().getOrNull()?.crossDelay
            // A screen-data delay takes priority over the use case value. A missing value becomes
            // 0, so the cross shows without waiting; a delay of 3 becomes 3000 ms.
            val millis = TimeUnit.SECONDS.toMillis(crossDelay?.toLong() ?: 0L)
            delay(millis)
            mutableCrossVisible.value = true
        }
    }

    private fun navigateToTimerDialog() {
        // The dialog gets the timer-dialog source value, so purchases made from it are attributed
        // to that source rather than to onboarding.
        pushScreen(
            OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG,
            PaywallSourceScreenData(PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_SOURCE.value),
        )
    }

    /**
     * Builds instances through the injected Provider by delegating to BaseViewModelFactory.
     */
    class Factory2 @Inject constructor(
        provider: Provider<PaywallThreeProductsViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
