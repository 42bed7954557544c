/*
 * Runs a purchase screen. Subclasses supply the id to buy through loadProductId; the base class
 * uses it on start to log a show event and to load subscription details into product, and uses it
 * again on continue to make the purchase. Both ON_START handlers run only after this view model is
 * added as an observer to a lifecycle, and they run again on every start. Each flow is a coroutine
 * in viewModelScope chained through Result2, so a failed step skips every later step.
 */
package face.yoga.skincare.app.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import face.yoga.skincare.app.base.BaseFragmentViewModel
import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.mapSuccess
import face.yoga.skincare.domain.base.onFailure
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo
import app.di.logger.LogShowPurchaseUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetSubscriptionDetailsUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase


import kotlinx.coroutines.launch

/**
 * Base for purchase screens. The loaded id is sent as the sku and the abstract productId as the
 * purchase source.
 */
abstract class PurchaseViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
    private val sendPurchasePromoClosedEvent: SendPurchasePromoClosedEventUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), LifecycleObserver {

    /**
     * Sent as the show event's variant, where null becomes an empty string.
     */
    open val promoCode: String? = null

    /**
     * Set with postValue once the subscription details load, and left unset if any step of that
     * chain fails.
     */
    val product = MutableLiveData<Product>()

    abstract val productId: String

    open fun onContinueClicked() {
        viewModelScope.launch {
            // If loadProductId fails, flatMapSuspend skips the purchase, and neither
            // onPurchaseSucceeded nor onPurchaseFailed is called.
            loadProductId().flatMapSuspend { productId ->
                val purchaseInfo = PurchaseInfo(
                    sku = productId,
                    source = this@PurchaseViewModel.productId
                )
                makePurchaseUseCase.run(purchaseInfo)
                    .onSuccess {
                        // These run in this order and only on success: the promo-closed event with
                        // true, then onboarding is marked as passed, then the subclass hook.
                        sendPurchasePromoClosedEvent.execute(true)
                        setOnboardingWasPassedUseCase()
                        onPurchaseSucceeded()
                    }.onFailure { failure ->
                        onPurchaseFailed(failure)
                    }
            }
        }
    }

    abstract fun onPurchaseStarted()
    abstract fun onPurchaseSucceeded()
    /**
     * The default does nothing with the failure, so a subclass must override it to react.
     */
    open fun onPurchaseFailed(failure: Failure) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun sendPurchaseShowEvent() {
        viewModelScope.launch {
            // The result of the logging call is dropped, and a failed id load sends no show event.
            loadProductId()
                .mapSuspend { productId ->
                    logShowPurchaseUseCase.execute(
                        LogShowPurchaseUseCase.ShowPurchaseParams(
                            skus = listOf(productId),
                            source = this@PurchaseViewModel.productId,
                            variant = promoCode.orEmpty()
                        )
                    )
                }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun getSubscriptionDetails() {
        viewModelScope.launch {
            // The details request runs only after both loadProductId and loadPromoCode succeed,
            // and a failure in either leaves product untouched.
            loadProductId()
                .let { it.flatMapSuspend { productId ->
                    loadPromoCode()
                        .let { it.flatMapSuspend { promoCode ->
                            getSubscriptionDetailsUseCase.run(PurchaseInfo(productId, this@PurchaseViewModel.productId))
                                .mapSuccess { product.postValue(it) }
                        } }
                } }
        }
    }

    // subclasses may supply a code for the subscription details request; empty by default
    open suspend fun loadPromoCode(): Result2<Failure, String> = success("")

    /**
     * Called anew by each flow, so it runs once per handler on every start and again on each
     * continue click.
     */
    abstract suspend fun loadProductId(): Result2<Failure, String>
}
