package com.dradario.inapplibrary

import android.content.Context
import com.dradario.inapplibrary.logger.PurchaseLogger

/** Buys the products of one store. */
interface Purchaser<out S : StoreResolver> {
    fun purchase(product: IaProduct, purchaseCallback: PurchaseCallback, source: String, customParams: Map<String, String>?)
    fun isPurchased(product: IaProduct): Boolean
    fun cancelPurchase(product: IaProduct): Boolean
    fun clearStore(onCleared: () -> Unit, onError: (Throwable) -> Unit)
}

/** A purchaser of [storeResolver]'s products, keeping its pending cancel request and trial subscription in [context]'s preferences. */
fun <S : StoreResolver> Purchaser(
    context: Context,
    storeResolver: S,
    products: List<IaProduct>,
    purchaserInitListener: PurchaserInitListener,
    logger: PurchaseLogger,
    purchaseNotificationCallback: PurchaseCallback
): Purchaser<S> = BasePurchaser(
    SkuCancelStorage(context),
    storeResolver,
    products,
    purchaserInitListener,
    logger,
    ActiveSubscriptionStorage(context),
    purchaseNotificationCallback
)
