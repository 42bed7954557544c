/*
 * Runs an onboarding purchase screen that offers a week and a quarter subscription. On lifecycle
 * start it loads the two product ids, resolves each into a Product, publishes them keyed by box
 * type and preselects the quarter sku; it also logs open and show events. Box selection rewrites
 * selectedSku, which the continue action hands to the purchase call. A successful purchase marks
 * onboarding as passed and opens the Today tab, while a cancelled purchase or a close tap opens a
 * reask dialog chosen by a stored reask type.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.OnboardingReaskType
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import app.di.logger.LogShowPurchaseUseCase
import app.factory.dependency.LogBoardingPassUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingReaskTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingScrollablePurchaseDetailsUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import shared.common.core.base.failure.purchase.PurchaseFailure
import kotlinx.coroutines.launch
import javax.inject.Inject

class OnboardingScrollablePurchaseAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val getOnboardingScrollablePurchaseDetailsUseCase: GetOnboardingScrollablePurchaseDetailsUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val sendPurchasePromoClosedEventUseCase: SendPurchasePromoClosedEventUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
    private val logBoardingPassUseCase: LogBoardingPassUseCase,
    private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val getOnboardingReaskTypeUseCase: GetOnboardingReaskTypeUseCase
): OnboardingScrollablePurchaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {

    /**
     * Holds null until the first successful load; after that a map entry is null when that product
     * lookup returned no product.
     */
    private val productsLiveData = MutableLiveData<Map<PurchaseBoxType, Product?>>()
    private val subscriptionSource = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value
    /**
     * Written both by the start-time load (quarter sku) and by onBoxSelected; until one of them
     * runs, the purchase call receives an empty sku.
     */
    private var selectedSku: String = ""

    override fun getScreenType(): OnboardingScreenType = OnboardingScreenType.ONBOARDING_SCROLLABLE_PURCHASE

    override val products: LiveData<Map<PurchaseBoxType, Product?>>
        get() = productsLiveData

    /**
     * Order matters: getSubscriptionDetails reads index 0 as the week product and index 1 as the
     * quarter product, and the show event logs the ids in this order.
     */
    private suspend fun getSkues(): Result<Failure, List<String>> {
        return getOnboardingScrollablePurchaseDetailsUseCase.run()
            .mapResult { details ->
                listOf(details.weekProductId, details.quarterProductId)
            }
    }

    override fun onContinueClicked() {
        viewModelScope.launch {
            performHapticFeedbackUseCase.execute(HapticEffect.LIGHT)
            // Buys whatever sku is selected at tap time, tagged with the onboarding subscription
            // source and the "scrollable" screen id.
            makePurchaseUseCase.run(PurchaseInfo(selectedSku, subscriptionSource, screenId = "scrollable"))
                .onSuccess {
                    notifyPurchased(true)
                    openScreen(TabScreenType.TODAY)
                }
                .onFailure { failure ->
                    if (failure is PurchaseFailure.Canceled) {
                        showReaskDialog()
                    }
                }
        }
    }

    override fun onCloseClicked() {
        viewModelScope.launch {
            showReaskDialog()
        }
    }

    override fun onBoxSelected(type: PurchaseBoxType) {
        // Ignored when products have not loaded yet or the chosen box has a null product, so the
        // previous selection stays.
        productsLiveData.value?.get(type)?.sku?.let {
            this.selectedSku = it
        }
    }

    /**
     * Its only call site passes true; it sends the promo-closed event, logs the pass and then
     * stores that onboarding was passed, all before the Today tab opens.
     */
    private suspend fun notifyPurchased(wasPurchased: Boolean) {
        sendPurchasePromoClosedEventUseCase.execute(wasPurchased)
        logBoardingPassUseCase.execute(wasPurchased)
        setOnboardingWasPassedUseCase()
    }

    private suspend fun showReaskDialog() {
        // If reading the reask type fails, mapResult skips the block and no dialog opens.
        getOnboardingReaskTypeUseCase.run()
            .mapResult { type ->
                val nextScreenType = when (type) {
                    // Each reask type maps to its own dialog screen: DEFAULT gives the plain
                    // purchase dialog, TIMER the timer variant.
                    OnboardingReaskType.DEFAULT -> OnboardingScreenType.ONBOARDING_PURCHASE_DIALOG
                    OnboardingReaskType.TIMER -> OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG
                }

                openScreen(nextScreenType)
            }
    }

    /**
     * Runs on every ON_START, so returning to the screen reloads the products and resets the
     * selection to the quarter sku, discarding any earlier box choice.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            // The three lookups are chained: a failure while reading the ids, the week product or
            // the quarter product stops the chain, and productsLiveData keeps its old value. If
            // the quarter lookup succeeds with null, selectedSku becomes "".
            getSkues()
                .mapSuspend { skus ->
                    getSubscriptionDetailsUseCase.run(PurchaseInfo(skus[0], subscriptionSource))
                        .mapSuspend { weekProduct ->
                            getSubscriptionDetailsUseCase.run(PurchaseInfo(skus[1], subscriptionSource))
                                .mapResult { quarterProduct ->
                                    selectedSku = quarterProduct?.sku ?: ""
                                    productsLiveData.value = mapOf(
                                        Pair(PurchaseBoxType.WEEK, weekProduct),
                                        Pair(PurchaseBoxType.QUARTER, quarterProduct)
                                    )
                                }
                        }
                }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    private fun logOpenEvent() {
        viewModelScope.launch {
            logOpenOnboardingEventUseCase.execute(12)
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        viewModelScope.launch {
            // Reads the product ids again instead of sharing the result from
            // getSubscriptionDetails, so each start reads the purchase details twice. If that read
            // fails, the show event is not logged.
            getSkues()
                .mapSuspend { skus ->
                    logShowPurchaseUseCase.execute(
                        params = LogShowPurchaseUseCase.ShowPurchaseParams(
                            skus = skus,
                            source = subscriptionSource,
                            variant = "scrollable"
                        )
                    )
                }
        }
    }

    private companion object
}
