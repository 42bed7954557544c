/*
 * Drives the special discount screen. On each lifecycle start it loads the discount prices into
 * `details` and logs that the purchase offer was shown for the discount SKU. Buying fetches that
 * SKU again, runs the purchase and, only on success, reports the promo closed with `true` and pops
 * the screen with `SpecialDiscountScreenResult(true)`. Close, back and expiry share one path that
 * reports `false` and pops without a result.
 */
package face.yoga.skincare.app.specialdiscount

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.di.activity.DailyLaunchPromoClosedUseCase as SendSpecialDiscountPromoClosedEventUseCase
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.result.SpecialDiscountScreenResult
import app.di.logger.LogShowPurchaseUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction as PopScreenWithResultUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import face.yoga.skincare.domain.usecase.specialdiscount.GetSpecialDiscountPricesUseCase
import face.yoga.skincare.domain.usecase.specialdiscount.GetSpecialDiscountSkuUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class SpecialDiscountAndroidViewModel @Inject constructor(
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    popScreenUseCase: PopScreenUseCase,
    private val popScreenWithResultUseCase: PopScreenWithResultUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val sendSpecialDiscountPromoClosedEventUseCase: SendSpecialDiscountPromoClosedEventUseCase,
    private val getSpecialDiscountPricesUseCase: GetSpecialDiscountPricesUseCase,
    private val getSpecialDiscountSkuUseCase: GetSpecialDiscountSkuUseCase
) : SpecialDiscountViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * One source value is used for both the purchase and the show event, so the two records carry
     * the same source.
     */
    private val purchaseSource: String = PurchaseSourceType.SUBSCRIPTION_SPECIAL_DISCOUNT.value

    /**
     * Shared by `onClose`, `onExpired` and `onBackPressed`. The closed event is sent with `false`
     * before the screen is popped.
     */
    private fun closeWithoutResult() {
        sendSpecialDiscountPromoClosedEventUseCase.execute(false)
        popScreen()
    }

    override fun onClose() = closeWithoutResult()

    /**
     * The SKU is fetched on every tap. If the SKU lookup or the purchase fails, nothing happens
     * and the screen stays open.
     */
    override fun onBuy() {
        viewModelScope.launch {
            val skuIdResult = getSpecialDiscountSkuUseCase.run()
            skuIdResult.onSuccessSuspend { sku ->
                val purchaseInfo = PurchaseInfo(
                    sku = sku,
                    source = purchaseSource,
                    screenId = "special_discount"
                )
                makePurchaseUseCase(purchaseInfo)
                    .onSuccess { closeWithResult() }
            }
        }
    }

    /**
     * Unlike the no-result close, this pops with a result so the caller can tell that a purchase
     * succeeded.
     */
    private fun closeWithResult() {
        sendSpecialDiscountPromoClosedEventUseCase.execute(true)
        popScreenWithResultUseCase.execute(
            SpecialDiscountScreenResult(true)
        )
    }

    override fun onExpired() = closeWithoutResult()

    /**
     * These handlers fire only when the view model is registered as a lifecycle observer. They run
     * on every ON_START, so prices reload and the show event is logged again each time the screen
     * restarts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            val result = getSpecialDiscountPricesUseCase.run()
            // On failure `details` keeps its previous value.
            result.onSuccessSuspend {
                details.value = DiscountDetails(
                    withoutDiscount = it.mainPrice,
                    discount50Perc = it.discount50Price,
                    discount75perc = it.discount75Price
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        viewModelScope.launch {
            val skuIdResult = getSpecialDiscountSkuUseCase.run()
            skuIdResult.onSuccessSuspend { skuId ->
                val params = LogShowPurchaseUseCase.ShowPurchaseParams(listOf(skuId), purchaseSource, "special_discount")
                logShowPurchaseUseCase.execute(params)
            }
        }
    }

    override fun onBackPressed() = closeWithoutResult()

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.SPECIAL_DISCOUNT

}
