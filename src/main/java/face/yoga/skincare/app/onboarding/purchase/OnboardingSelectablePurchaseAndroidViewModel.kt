/*
 * Runs an onboarding paywall that offers a weekly and a quarterly subscription and lets the user
 * pick one before buying. On every lifecycle start, separate coroutines load the two product IDs,
 * fetch each product's details into the box map, log the screen opening and the purchase display,
 * and reveal the close cross after a delay. Picking a box stores its SKU and sets the disclaimer;
 * continuing buys that SKU and, on success, marks onboarding passed and routes onward. Closing, or
 * cancelling the purchase, opens a re-ask dialog. The selected SKU is shared state written both by
 * the details load and by box selection.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.st.SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.OnboardingReaskType
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.UpsaleScreenData
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import face.yoga.skincare.domain.usecase.logger.LogShowPurchaseUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogBoardingPassUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingReaskTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingSelectablePurchaseDetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetIsCoursesLifetimePremiumUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import face.yoga.skincare.data.billing.PurchaseFailure
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnboardingSelectablePurchaseAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val getOnboardingSelectablePurchaseDetailsUseCase: GetOnboardingSelectablePurchaseDetailsUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val sendPurchasePromoClosedEventUseCase: SendPurchasePromoClosedEventUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val getOnboardingReaskTypeUseCase: GetOnboardingReaskTypeUseCase,
    private val getIsCoursesLifetimePremiumUseCase: GetIsCoursesLifetimePremiumUseCase,
) : OnboardingSelectablePurchaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
) {

    override val screenType = OnboardingScreenType.ONBOARDING_SELECTABLE_PURCHASE

    /**
     * Keys are box types; a value is null when the details lookup returned no product for that
     * box.
     */
    private val _purchaseBoxes = MutableLiveData<Map<PurchaseBoxType, Product?>>()
    override val products: LiveData<Map<PurchaseBoxType, Product?>> = _purchaseBoxes

    /**
     * Starts false so the cross stays hidden until scheduleCrossAppearance sets it.
     */
    private val _crossAppearance = MutableLiveData(false)
    override val closeVisible: LiveData<Boolean> = _crossAppearance

    private val _disclaimer = MutableLiveData<DisclaimerState>()
    override val disclaimer: LiveData<DisclaimerState> = _disclaimer

    private val purchaseSource = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value
    /**
     * Stays empty until details load, then holds the quarterly SKU until onBoxSelected replaces
     * it.
     */
    private var selectedSku = ""

    private suspend fun loadPurchaseDetails() =
        getOnboardingSelectablePurchaseDetailsUseCase.invoke()

    /**
     * Order matters: getSubscriptionDetails reads index 0 as the weekly product and index 1 as the
     * quarterly one.
     */
    private suspend fun getSkues() = loadPurchaseDetails().map { listOf(it.weekProductId, it.quarterProductId) }

    override fun onCloseClicked() {
        viewModelScope.launch {
            showReaskDialog()
        }
    }

    /**
     * The dialog kind comes from GetOnboardingReaskTypeUseCase; if that lookup fails, map skips
     * navigation and nothing is shown.
     */
    private suspend fun showReaskDialog() {
        val reask= getOnboardingReaskTypeUseCase.invoke().map {
            when (it) {
                OnboardingReaskType.DEFAULT -> OnboardingScreenType.ONBOARDING_PURCHASE_DIALOG
                OnboardingReaskType.TIMER -> OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG
            }
        }
        reask.map { navigateTo(it) }
    }

    override fun onContinueClicked() {
        viewModelScope.launch {
            performHapticFeedbackUseCase.perform(HapticEffect.LIGHT)
            // Buys whatever selectedSku holds at tap time, which is the quarterly SKU unless the
            // user picked another box.
            makePurchaseUseCase.execute(PurchaseInfo(selectedSku,
                purchaseSource,
                state = "selectable")).onSuccess {
                sendPurchasePromoClosedEventUseCase.send(true)
                logBoardingPassUseCase.log(true)
                setOnboardingWasPassedUseCase.call()
                // Users with lifetime course premium go straight to the Today tab; others see the
                // one-time upsell, which is given Today as its next destination.
                getIsCoursesLifetimePremiumUseCase.invoke().map { passedPurchase ->
                    if (passedPurchase) {
                        navigateTo(TabScreenType.TODAY)
                    } else {
                        pushScreen(GeneralScreenType.UPSALE_ONETIME_OFFER,
                            UpsaleScreenData(TabScreenType.TODAY))
                    }
                }
            }.onFailure { if (it is PurchaseFailure.Canceled) showReaskDialog() }
        }
    }

    /**
     * Does nothing until products have loaded, or when the chosen box has no product, so the
     * previous SKU stays selected.
     */
    override fun onBoxSelected(type: PurchaseBoxType) {
        val purchaseBoxes = _purchaseBoxes.value ?: return
        val productData = purchaseBoxes[type] ?: return

        selectedSku = productData.sku

        // Only the weekly box carries a trial, so only its disclaimer shows the price.
        _disclaimer.value = when (type) {
            PurchaseBoxType.WEEK -> DisclaimerState(DisclaimerType.WEEK_TRIAL,
                productData.price)
            PurchaseBoxType.QUARTER -> DisclaimerState(DisclaimerType.WITHOUT_TRIAL)
        }
    }

    /**
     * Runs on each start, so returning to the screen reloads details and resets selectedSku to the
     * quarterly product.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            getSkues().mapSuspend {
                // The quarterly lookup runs only after the weekly one succeeds; a failure in
                // either leaves the box map unset.
                getSubscriptionDetailsUseCase.execute(PurchaseInfo(it[0], purchaseSource)).mapSuspend { week ->
                    getSubscriptionDetailsUseCase.execute(PurchaseInfo(it[1], purchaseSource)).map {
                        // An empty string is stored when the quarterly product is null.
                        selectedSku = it?.sku ?: ""
                        _purchaseBoxes.value = mapOf(
                            PurchaseBoxType.WEEK to week,
                            PurchaseBoxType.QUARTER to it)
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun logOpenEvent() {
        viewModelScope.launch {
            logOpenOnboardingEventUseCase.log(SCREEN_VALUE)
        }
    }

    /**
     * crossDelay is in seconds, so a value of 5 waits 5000 ms; if the details load fails, the
     * cross never appears.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun scheduleCrossAppearance() {
        viewModelScope.launch {
            loadPurchaseDetails().mapSuspend {
                delay(TimeUnit.SECONDS.toMillis(it.crossDelay))
                _crossAppearance.value = true
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        // Logs both SKUs with the same "selectable" state string that onContinueClicked sends with
        // the purchase.
        viewModelScope.launch {
            getSkues().mapSuspend {
                logShowPurchaseUseCase.log(LogShowPurchaseUseCase.LogShowPurchaseParams(it,
                    purchaseSource,
                    "selectable"))
            }
        }
    }

    private companion object {
        /**
         * Identifier passed to the open-onboarding log for this screen.
         */
        private const val SCREEN_VALUE = 12
    }
}
