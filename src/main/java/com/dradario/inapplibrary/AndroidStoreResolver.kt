package com.dradario.inapplibrary

import android.app.Application
import com.dradario.billing.google.GoogleIaResolver

/** Google Play as the purchaser's store, through GoogleIaResolver; [key] is the app's Play licence key. */
class AndroidStoreResolver(application: Application, key: String) : StoreResolver {

    private val iaResolver = GoogleIaResolver(application, key)

    override fun initStore(products: List<IaProduct>, purchaseCallback: PurchaseCallback, onInited: () -> Unit, onError: (Throwable) -> Unit) =
        iaResolver.initialize(products, purchaseCallback, onInited, onError)

    /** Play's connection is kept by the billing manager itself, which reconnects when it is lost. */
    override fun connect() = Unit

    override fun getProduct(sku: String?): IaProduct? = sku?.let(iaResolver::getProduct)

    override fun isPurchased(product: IaProduct): Boolean = iaResolver.isPurchased(product)

    override fun purchase(product: IaProduct, purchaseCallback: PurchaseCallback, source: String) =
        iaResolver.purchase(product, purchaseCallback, source, null)

    /** Consumes the product's purchase; false when there is none. */
    override fun cancelPurchase(product: IaProduct): Boolean {
        val purchased = iaResolver.isPurchased(product)
        if (purchased) iaResolver.consume(product, null, null)
        return purchased
    }

    override fun restore(callback: StoreInitCallback) = iaResolver.consumeInventory(callback)

    override fun clearProduct(product: IaProduct, onCleared: (IaProduct) -> Unit, onError: (IaProduct, Throwable) -> Unit) =
        iaResolver.consume(product, onCleared, onError)

    override fun clearStore(onCleared: () -> Unit, onError: (Throwable) -> Unit) =
        iaResolver.consumeAllPurchases(onCleared, onError)
}
