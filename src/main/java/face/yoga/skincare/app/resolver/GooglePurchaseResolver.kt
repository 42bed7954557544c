/*
 * Connects the in-app purchase library to the app's PurchaseResolver contract. Product lists
 * arrive on a channel and are turned into library products. A Purchaser is built for them, and its
 * setup outcome is published on a replaying shared flow. A collector on that flow refreshes the
 * premium, lifetime and unsubscribed flags after a successful setup, and findProduct waits for a
 * finished setup. makePurchase suspends on a continuation that the purchase callbacks resume at
 * most once. initialize must run before the other calls, and dispose tears down the shared scope.
 */
package face.yoga.skincare.app.resolver

import android.content.Context
import com.dradario.inapplibrary.AndroidStoreResolver
import com.dradario.inapplibrary.IaProduct
import com.dradario.inapplibrary.PurchaseCallback as IaPurchaseCallback
import com.dradario.inapplibrary.Purchaser
import com.dradario.inapplibrary.PurchaserInitListener
import com.dradario.inapplibrary.toMillis as convert
import com.dradario.inapplibrary.logger.PurchaseLogger
import face.yoga.skincare.app.utils.showNoInternetDialog as showNoConnectionMessage
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.entity.PurchaseInfo
import app.api.NetworkInfoResolver
import face.yoga.skincare.domain.resolver.PurchaseResolver
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import face.yoga.skincare.domain.usecase.purchase.HasPremiumUseCase
import face.yoga.skincare.domain.usecase.purchase.SetIsCoursesLifetimePremiumUseCase as SetCoursesLifetimePremiumUseCase
import app.injection.factory.SetUserPrefFlagUseCase as SetPremiumUseCase
import subscription.SetUserUnsubscribedUseCase
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import shared.common.core.base.DisposableScope
import util2.empty
import shared.common.core.base.failure.purchase.PurchaseFailure
import shared.common.core.base.failure.purchase.PurchasePendingFailure
import shared.common.core.base.failure.purchase.PurchaseUnavailableFailure
import shared.common.core.base.failure.purchase.PurchaserInitFailure
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import javax.inject.Inject

@JvmSuppressWildcards
open class GooglePurchaseResolver @Inject constructor(
    private val context: Context,
    private val androidStoreResolver: AndroidStoreResolver,
    private val networkInfoResolver: NetworkInfoResolver,
    private val productsChannel: ReceiveChannel<List<Product>>,
    private val hasPremiumUseCase: HasPremiumUseCase,
    private val setIsPremiumUseCase: SetPremiumUseCase,
    private val inAppLogger: PurchaseLogger,
    private val iaPurchaseCallback: IaPurchaseCallback,
    private val getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
    private val setIsUserUnsubscribedUseCase: SetUserUnsubscribedUseCase,
    private val setIsCoursesLifetimePremiumUseCase: SetCoursesLifetimePremiumUseCase
) : PurchaseResolver, CoroutineScope {

    /**
     * The getter reads disposables on each access, so every launch in this class runs in the
     * DisposableScope's context.
     */
    override val coroutineContext: CoroutineContext
        get() = disposables.coroutineContext

    private val disposables: DisposableScope = DisposableScope()

    private val currencySign: String = "$"

    /**
     * With replay = 1 a late collector still sees the latest state. DROP_OLDEST means tryEmit
     * never fails for lack of buffer space.
     */
    private val initializationChannel =
        MutableSharedFlow<InitializationState>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Stays null until the first product list arrives. Lookups use lastOrNull, so when a sku
     * appears twice the later entry wins.
     */
    private var products: List<IaProduct>? = null

    private var purchaser: Purchaser<AndroidStoreResolver>? = null

    /**
     * Earlier work is cleared before the state collector and the product consumer are launched
     * again.
     */
    override fun initialize() {
        clearDisposables()
        listenFinishedInitializationState()
        retrieveProductsAndInitPurchaser()
    }

    /**
     * The network check's Boolean is passed on as isInitialized. When it is false, only the
     * no-connection dialog is shown.
     */
    override suspend fun makePurchase(info: PurchaseInfo): Result<Failure, Unit> {
        return suspendCancellableCoroutine { cont ->
            launch {
                getIsNetworkAvailableUseCase.run().onSuccess {
                    initPurchase(it,
                        info,
                        onSuccess = { onPurchase(cont) },
                        onFailure = { resumeContinuationWithFailure(cont, it) },
                        onCancel = { onError(cont, it) })
                }
            }
        }
    }

    /**
     * Suspends until some setup has finished, but the Finished result is discarded. A failed setup
     * still falls through to the cache lookup.
     */
    override suspend fun findProduct(sku: String): Product? {
        retrieveInitializationResult()
        return findCachedProduct(sku)
    }

    override fun dispose() {
        disposeResources()
    }

    /**
     * One-to-one mapping from the library enum to the domain enum. Every constant is covered, so
     * the when needs no else branch.
     */
    private fun IaProduct.PurchaseLegalityState.toPurchaseLegalityState(): Product.PurchaseLegalityState = when (this) {
        IaProduct.PurchaseLegalityState.NOT_DETECTED -> Product.PurchaseLegalityState.NOT_DETECTED
        IaProduct.PurchaseLegalityState.FAKE -> Product.PurchaseLegalityState.FAKE
        IaProduct.PurchaseLegalityState.LEGAL -> Product.PurchaseLegalityState.LEGAL
    }

    private fun IaProduct.ProductType.toProductType() = when (this) {
        IaProduct.ProductType.NON_CONSUMABLE -> Product.Type.NON_CONSUMABLE
        IaProduct.ProductType.CONSUMABLE -> Product.Type.CONSUMABLE
        IaProduct.ProductType.SUBSCRIPTION -> Product.Type.SUBSCRIPTION
    }

    /**
     * Optional library fields get neutral defaults: a missing intro price becomes an empty string,
     * a missing intro amount becomes 0f, and a missing period becomes 0L. Periods are converted to
     * milliseconds with the library's toMillis.
     */
    private fun IaProduct.toProduct(): Product {
        return Product(
            sku,
            productType.toProductType(),
            price,
            introductoryPrice ?: String.empty(),
            currency,
            priceAmount,
            introductoryPriceAmount ?: 0f,
            freeTrialPeriod?.convert() ?: 0L,
            introductoryPricePeriod?.convert() ?: 0L,
            orderId,
            legalityState.toPurchaseLegalityState()
        )
    }

    private suspend fun retrieveInitializationResult(): Result<Failure, Unit> {
        // filterIsInstance skips Initializing, and first() suspends until a Finished value is
        // present, including the replayed one.
        val finishedState = initializationChannel.filterIsInstance<InitializationState.Finished>().first()
        return finishedState.result
    }

    private fun retrieveProductsAndInitPurchaser() {
        launch {
            // Each new list replaces the cached products and rebuilds the Purchaser. The library
            // products are built from only the sku and the type name.
            productsChannel.consumeEach { products ->
                this@GooglePurchaseResolver.products = products.map {
                    IaProduct(it.sku, it.type.typeName)
                }
                initPurchaser()
            }
        }
    }

    /**
     * Does nothing until a Purchaser exists. For example, take a purchased SUBSCRIPTION "monthly"
     * and an unpurchased NON_CONSUMABLE "lifetime". Then hasActiveSubscriptions is true and
     * hasActiveLifetime is false, so premium is set true and unsubscribed is reset to false.
     */
    private fun updatePremiumState() {
        purchaser?.let { purchaser ->
            val subscriptionProducts = (products ?: listOf())
                .filter { purchaser.isPurchased(it) }
                .filter { it.productType == IaProduct.ProductType.SUBSCRIPTION }
                .map { it.sku }

            val hasActiveSubscriptions = subscriptionProducts.isNotEmpty()

            val nonConsumableProducts = (products ?: listOf())
                .filter { purchaser.isPurchased(it) }
                .filter { it.productType == IaProduct.ProductType.NON_CONSUMABLE }
                .map { it.sku }

            val hasActiveLifetime = nonConsumableProducts.isNotEmpty()

            launch {
                setIsCoursesLifetimePremiumUseCase.run(hasActiveLifetime)
                // If the stored premium flag was true and no subscription is active,
                // onPremiumCleared runs before premium is written as false. The unsubscribed flag
                // is only ever reset here, never set to true.
                hasPremiumUseCase.run().onSuccess { hasPremium ->
                    if (hasPremium && !hasActiveSubscriptions) {
                        onPremiumCleared()
                    }
                    setIsPremiumUseCase.run(hasActiveSubscriptions)
                    if (hasActiveSubscriptions) {
                        setIsUserUnsubscribedUseCase.run(false)
                    }
                }
            }
        }
    }

    private fun listenFinishedInitializationState() {
        launch {
            // Only a successful Finished state triggers a refresh. A failed setup leaves the
            // stored flags as they were.
            initializationChannel.collect { initializationState ->
                if (initializationState is InitializationState.Finished) {
                    if (initializationState.result is Result.Success) {
                        updatePremiumState()
                    }
                }
            }
        }
    }

    // Called when the user had premium but no active subscription is left.
    protected open fun onPremiumCleared() {
    }

    private fun initPurchaser() {
        // Initializing replaces the replayed state, so findProduct calls made from here on wait
        // for this new Purchaser rather than for an earlier result.
        initializationChannel.tryEmit(InitializationState.Initializing)
        purchaser =
            Purchaser(
                context,
                androidStoreResolver,
                products ?: listOf(),
                object : PurchaserInitListener {
                    override fun onSuccess() {
                        // The listener callbacks move the flow to Finished. Success carries Unit,
                        // and an error is wrapped in PurchaserInitFailure.
                        initializationChannel.tryEmit(InitializationState.Finished(successUnit()))
                    }

                    override fun onError(error: Throwable) {
                        initializationChannel.tryEmit(InitializationState.Finished(Result.Failure(PurchaserInitFailure(error))))
                    }
                },
                inAppLogger,
                iaPurchaseCallback
            )
    }

    private fun initPurchase(
        isInitialized: Boolean,
        info: PurchaseInfo,
        onSuccess: () -> Unit,
        onFailure: (Failure) -> Unit,
        onCancel: (Failure) -> Unit
    ) {
        if (isInitialized) {
            // If purchaser is null or no product matches the sku, the expression yields null and
            // onCancel receives PurchaseUnavailableFailure. When a product is found, also returns
            // it, so the elvis branch is skipped. The screen id is sent as the "screen_id" extra.
            purchaser?.run {
                (products?.lastOrNull { it.sku == info.sku })?.also { product ->
                    purchase(
                        product,
                        PurchaseCallback(onFailure, onSuccess, onCancel, setIsPremiumUseCase, setIsUserUnsubscribedUseCase, setIsCoursesLifetimePremiumUseCase),
                        info.source,
                        mapOf("screen_id" to info.screenId)
                    )
                }
            } ?: onCancel(PurchaseUnavailableFailure)
        } else {
            // Dialog display is UI work, so it runs on the main dispatcher, starting at once if
            // the caller is already on it.
            launch(Dispatchers.Main.immediate) {
                context.showNoConnectionMessage()
            }
        }
    }

    /**
     * Returns null while no products are loaded or when the sku is absent. It is open, so
     * subclasses can override the lookup.
     */
    open fun findCachedProduct(sku: String): Product? = products?.lastOrNull { it.sku == sku }?.toProduct()

    open fun disposeResources() {
        disposables.dispose()
    }

    open fun clearDisposables() {
        disposables.clear()
    }

    private fun onError(cont: CancellableContinuation<Result<Failure, Unit>>, error: Failure) {
        resumeContinuationWithFailure(cont, error)
    }

    /**
     * The isActive check keeps a late or repeated callback from resuming a continuation that was
     * already resumed or cancelled. A second resume would throw.
     */
    private fun onPurchase(cont: CancellableContinuation<Result<Failure, Unit>>){ if (cont.isActive) cont.resume(successUnit()) }

    private fun resumeContinuationWithFailure(cont: CancellableContinuation<Result<Failure, Unit>>, error: Failure) {
        if (cont.isActive) {
            cont.resume(Result.Failure(error))
        }
    }

    /**
     * Setup states carried by the shared flow. Only Finished holds a result.
     */
    private sealed class InitializationState {
        data class Finished(val result: Result<Failure, Unit>) : InitializationState()
        object Initializing : InitializationState()
    }

    /**
     * Adapts the library's purchase outcomes to the three lambdas given by initPurchase. Success,
     * failure and restore first run the superclass handling, which receives the flag use cases.
     * The lambda runs after that.
     */
    class PurchaseCallback(
        private val onFailure: (Failure) -> Unit,
        private val onSuccess: () -> Unit,
        private val onCancel: (Failure) -> Unit,
        setIsPremiumUseCase: SetPremiumUseCase,
        setIsUserUnsubscribedUseCase: SetUserUnsubscribedUseCase,
        setIsCoursesLifetimePremiumUseCase: SetCoursesLifetimePremiumUseCase
    ) : IaPurchaseAndroidCallback(setIsPremiumUseCase, setIsUserUnsubscribedUseCase, setIsCoursesLifetimePremiumUseCase) {
        override fun onPurchaseSuccess(product: IaProduct) {
            super.onPurchaseSuccess(product)
            onSuccess()
        }

        override fun onPurchaseFailed(product: IaProduct, error: Throwable) {
            super.onPurchaseFailed(product, error)
            // A failed purchase reaches onCancel, not onFailure, wrapped in PurchaseFailure.
            // Either path resumes the caller with Result.Failure.
            onCancel(PurchaseFailure(error))
        }

        /**
         * Pending skips the superclass and reports PurchasePendingFailure, so the caller gets a
         * failure while the purchase may still complete.
         */
        override fun onPurchasePending(product: IaProduct) = onFailure(PurchasePendingFailure)
        override fun onPurchaseRestored(product: IaProduct) {
            super.onPurchaseRestored(product)
            onSuccess()
        }
    }

    private companion object
}
