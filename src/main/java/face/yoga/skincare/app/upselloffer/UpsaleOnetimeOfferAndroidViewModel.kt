/*
 * Drives the one-time upsell offer screen, keeping two pieces of LiveData state: the product for
 * each box type and the box the user has selected. On each lifecycle start it loads the offer
 * products, resets the selection to ALL and logs a show-purchase event built from the offer's SKU
 * list. `selectBox` changes the selection, and `addToPlan` buys the selected box's SKU. After a
 * successful purchase it sends the promo-closed event and leaves for `screenData.popScreenType`.
 * `skipOffer` leaves for the same screen but sends no event.
 */
package face.yoga.skincare.app.upselloffer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.UpsaleScreenData
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import app.di.logger.LogShowPurchaseUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.purchase.GetUpsaleOnetimeOfferProductsUseCase
import face.yoga.skincare.domain.usecase.purchase.GetUpsaleOnetimeOfferSkuesUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class UpsaleOnetimeOfferAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: UpsaleScreenData,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val sendPurchasePromoClosedEventUseCase: SendPurchasePromoClosedEventUseCase,
    private val getUpsaleOnetimeOfferProductsUseCase: GetUpsaleOnetimeOfferProductsUseCase,
    private val getUpsaleOnetimeOfferSkuesUseCase: GetUpsaleOnetimeOfferSkuesUseCase,
) : UpsaleOnetimeOfferViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.UPSALE_ONETIME_OFFER

    /**
     * Map values are nullable, so a box can be selectable while it has no product and therefore no
     * SKU.
     */
    private val productsByBoxType = MutableLiveData<Map<UpsaleBoxType, Product?>>()
    private val selectedBoxType = MutableLiveData<UpsaleBoxType>()
    override val selectedBox: LiveData<UpsaleBoxType> get() = selectedBoxType
    override val boxProducts: LiveData<Map<UpsaleBoxType, Product?>> get() = productsByBoxType

    /**
     * Used as the source for loading products and SKUs, for the show log and for the purchase, so
     * all of them are tied to the same offer.
     */
    private val purchaseSource = PurchaseSourceType.UPSELL_OFFER_1_10_LIFETIME.value

    // SKU of the product in the currently selected box, or empty when nothing is loaded yet
    private val selectedSku get() = productsByBoxType.value?.get(selectedBoxType.value)?.sku.orEmpty()

    /**
     * Builds a two-element list from the `all` and `massages` SKUs in that order. A failure from
     * the use case is passed through unchanged.
     */
    private suspend fun getSkuList(): Result<Failure, List<String>> {
        return getUpsaleOnetimeOfferSkuesUseCase.run(purchaseSource)
            .mapResult { listOf(it.all, it.massages) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            // `mapResult` is used only for its side effects. On failure both LiveData values stay
            // as they were, so `selectedSku` is unchanged.
            getUpsaleOnetimeOfferProductsUseCase.run(purchaseSource)
                .mapResult { products ->
                    selectedBoxType.value = UpsaleBoxType.ALL
                    productsByBoxType.value = mapOf(
                        UpsaleBoxType.ALL to products.all,
                        UpsaleBoxType.FACE_LIFTING to products.faceLifting,
                        UpsaleBoxType.MASSAGES to products.massages,
                    )
                }
        }
    }

    /**
     * Runs in its own coroutine, independent of the product load. Each start logs one more show
     * event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        viewModelScope.launch {
            getSkuList().onSuccessSuspend {
                logShowPurchaseUseCase.execute(
                    LogShowPurchaseUseCase.ShowPurchaseParams(
                        it,
                        purchaseSource,
                        UPSELL_OFFER_KEY,
                    )
                )
            }
        }
    }

    /**
     * Goes on to the screen the offer was opened before (screenData.popScreenType) without
     * sending the promo-closed event, which is only sent after a successful purchase.
     */
    override fun skipOffer() {
        navigateTo(screenData.popScreenType)
    }

    /**
     * Haptic feedback runs first in the same coroutine, then the purchase is made with the SKU
     * read at that moment. If the purchase fails, nothing else happens and the screen stays open.
     */
    override fun addToPlan() {
        viewModelScope.launch {
            performHapticFeedbackUseCase.run(HapticEffect.LIGHT)
            makePurchaseUseCase.run(
                PurchaseInfo(
                    sku = selectedSku,
                    source = purchaseSource,
                    screenId = UPSELL_OFFER_KEY,
                ),
            ).onSuccess {
                // Sent only on this success path, before navigating away.
                sendPurchasePromoClosedEventUseCase.execute(true)
                navigateTo(screenData.popScreenType)
            }
        }
    }

    /**
     * Accepts any box type, including one whose product is null.
     */
    override fun selectBox(boxType: UpsaleBoxType) {
        selectedBoxType.value = boxType
    }

    companion object {
        /**
         * Serves both as the screen id for the purchase and as the key in the show-purchase log.
         */
        private const val UPSELL_OFFER_KEY = "upsale_offer_1_10_lifetime"
    }
}
