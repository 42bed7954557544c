package com.dradario.inapplibrary

/** A store as the purchaser sees it: set-up, products, purchases, restoring and clearing them. */
interface StoreResolver {
    fun initStore(products: List<IaProduct>, purchaseCallback: PurchaseCallback, onInited: () -> Unit, onError: (Throwable) -> Unit)
    fun connect()
    fun getProduct(sku: String?): IaProduct?
    fun isPurchased(product: IaProduct): Boolean
    fun purchase(product: IaProduct, purchaseCallback: PurchaseCallback, source: String)
    fun cancelPurchase(product: IaProduct): Boolean
    fun restore(callback: StoreInitCallback)
    fun clearProduct(product: IaProduct, onCleared: (IaProduct) -> Unit, onError: (IaProduct, Throwable) -> Unit)
    fun clearStore(onCleared: () -> Unit, onError: (Throwable) -> Unit)
}
