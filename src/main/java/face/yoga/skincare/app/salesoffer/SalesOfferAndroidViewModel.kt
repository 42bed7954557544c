/*
 * Drives the sales offer screen by closing it with or without a purchase and, on start, loading
 * prices and logging that the offer was shown. Back and skip share one path that reports a closed
 * promo with false and pops the screen. Continue fetches the offer SKU, buys it, and on success
 * reports true and returns a purchase result to the caller. Both start handlers fetch the SKU or
 * prices on their own coroutines, so their order is not fixed.
 */
package face.yoga.skincare.app.salesoffer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.di.activity.DailyLaunchPromoClosedUseCase as SendSalesOfferPromoClosedEventUseCase
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.result.SalesOfferScreenResult
import app.di.logger.LogShowPurchaseUseCase
import app.di.logger.LogShowPurchaseUseCase.ShowPurchaseParams as LogShowPurchaseParams
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction as PopScreenWithResultUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import face.yoga.skincare.domain.usecase.salesoffer.GetSalesOfferPricesUseCase
import face.yoga.skincare.domain.usecase.salesoffer.GetSalesOfferSkuUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class SalesOfferAndroidViewModel @Inject constructor(
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    popScreenUseCase: PopScreenUseCase,
    private val popScreenWithResultUseCase: PopScreenWithResultUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val sendSalesOfferPromoClosedEventUseCase: SendSalesOfferPromoClosedEventUseCase,
    private val getSalesOfferPricesUseCase: GetSalesOfferPricesUseCase,
    private val getSalesOfferSkuUseCase: GetSalesOfferSkuUseCase,
) : SalesOfferViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {

    companion object {
        /**
         * Passed as the purchase's screenId; the show log's variant uses the same text as a
         * separate literal.
         */
        private const val SUBSCRIPTION_SALES_OFFER_ENTRY_POINT = "sales_offer"
    }

    /**
     * Shared by the purchase request and the show log, so both events carry the same source.
     */
    private val purchaseSource = PurchaseSourceType.SUBSCRIPTION_SALES_OFFER.value

    override fun onBackPressed() {
        closeWithoutPurchase()
    }

    override fun onSkip() {
        closeWithoutPurchase()
    }

    /**
     * If the SKU lookup or the purchase fails, neither success block runs and the screen stays
     * open with no event sent.
     */
    override fun onContinue() {
        viewModelScope.launch {
            // Subscription
            getSalesOfferSkuUseCase.run()
                .onSuccessSuspend { skuId ->
                    val params = PurchaseInfo(
                        sku = skuId,
                        source = purchaseSource,
                        screenId = SUBSCRIPTION_SALES_OFFER_ENTRY_POINT
                    )
                    // Runs inside onSuccessSuspend, so a purchase is attempted only once a SKU has
                    // been obtained.
                    makePurchaseUseCase.run(params)
                        .onSuccess {
                            closeWithSuccessResult()
                        }
                }

        }
    }

    override fun getScreenType() = GeneralScreenType.SALES_OFFER

    /**
     * The promo-closed event is sent before popping, so it still goes out even though the screen
     * is leaving.
     */
    private fun closeWithoutPurchase() {
        sendSalesOfferPromoClosedEventUseCase.execute(false)
        popScreen()
    }

    private fun closeWithSuccessResult() {
        sendSalesOfferPromoClosedEventUseCase.execute(true)
        // Returns a result with wasPurchase true, unlike closeWithoutPurchase, which pops with no
        // result.
        popScreenWithResultUseCase.run(
            SalesOfferScreenResult(
                /* wasPurchase = */ true
            )
        )
    }

    /**
     * Runs on every ON_START, so coming back to the screen reloads the prices and replaces the
     * current state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            getSalesOfferPricesUseCase.run().onSuccessSuspend {
                state.value = SalesOfferUiState(it.price, it.oldPrice)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        viewModelScope.launch {
            // The SKU is fetched again here rather than shared with onContinue, and a failed
            // lookup skips the show log.
            getSalesOfferSkuUseCase.run().onSuccessSuspend {
                logShowPurchaseUseCase.execute(
                    LogShowPurchaseParams(
                        skus = listOf(it),
                        source = purchaseSource,
                        variant = "sales_offer"
                    )
                )
            }
        }
    }
}
