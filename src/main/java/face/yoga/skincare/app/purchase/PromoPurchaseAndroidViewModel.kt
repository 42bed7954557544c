/*
 * Backs the promo variant of the purchase screen by fixing its product id and promo code, loading
 * the SKU through GetPromoPurchaseSkuUseCase, and deciding how the screen closes. Back presses and
 * onPurchaseStarted share one exit path: they send the closed event with true, then pop the
 * screen. A successful purchase skips that event and instead returns
 * PromoPurchaseScreenResult(true) to the screen that asked for it.
 */
package face.yoga.skincare.app.purchase

import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.result.PromoPurchaseScreenResult
import app.di.logger.LogShowPurchaseUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction as PopScreenWithResultUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetPromoPurchaseSkuUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import javax.inject.Inject

/**
 * sendPurchasePromoClosedEvent is both forwarded to the base class and kept here for the local
 * exit path; the other injected use cases only go to PromoPurchaseViewModel.
 */
class PromoPurchaseAndroidViewModel @Inject constructor(
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    makePurchaseUseCase: MakePurchaseUseCase,
    getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    showPurchaseUseCase: LogShowPurchaseUseCase,
    popScreenUseCase: PopScreenUseCase,
    private val sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase,
    private val popScreenWithResultUseCase: PopScreenWithResultUseCase,
    private val getPromoPurchaseSkuUseCase: GetPromoPurchaseSkuUseCase
) : PromoPurchaseViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    makePurchaseUseCase,
    getSubscriptionDetailsUseCase,
    setOnboardingWasPassedUseCase,
    showPurchaseUseCase,
    sendPurchasePromoClosedEvent
) {

    override val productId: String = PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value

    override val promoCode: String = "general"

    override suspend fun loadProductId(): Result<Failure, String> {
        return getPromoPurchaseSkuUseCase.run()
    }

    /**
     * Reports the closed event first, then leaves through the inherited popScreen.
     */
    private fun sendClosedEventAndClose() {
        sendPurchasePromoClosedEvent.execute(true)

        popScreen()
    }

    /**
     * PurchaseFragment calls this from its close button, so here it takes the closed-and-pop path.
     */
    override fun onPurchaseStarted() {
        sendClosedEventAndClose()
    }

    /**
     * No closed event is sent here; the true flag travels back as the screen result.
     */
    override fun onPurchaseSucceeded() {
        popScreenWithResultUseCase.execute(PromoPurchaseScreenResult(true))
    }

    override fun onBackPressed() {
        sendClosedEventAndClose()
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.PROMO_PURCHASE
    }

    private companion object

}
