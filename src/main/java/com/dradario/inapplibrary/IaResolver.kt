package com.dradario.inapplibrary

/** A store's billing: its products' store details, purchases and consumption. */
interface IaResolver {
    fun initialize(productsList: List<IaProduct>, purchaseNotificationCallback: PurchaseCallback, onInited: () -> Unit, onError: (Throwable) -> Unit)
    fun purchase(product: IaProduct, purchaseCallback: PurchaseCallback, source: String, customData: Map<String, String>?)
    fun consume(product: IaProduct, onConsumed: ((IaProduct) -> Unit)?, onError: ((IaProduct, Throwable) -> Unit)?)
    fun consumeAllPurchases(onCleared: () -> Unit, onError: (Throwable) -> Unit)
    fun consumeInventory(listener: StoreInitCallback)
    fun isPurchased(product: IaProduct): Boolean
    fun getPriceAmount(sku: String): Float
    fun getCurrency(sku: String): String
    fun getPriceInfo(sku: String): PriceAmount?
    fun getIntroductoryPriceInfo(sku: String): PriceAmount?
    fun getTrialPeriod(sku: String): Long?
    fun getFreeTrialPeriod(sku: String): Long
    fun getSubscriptionPeriod(sku: String): String
    fun getIntroductoryPricePeriod(sku: String): String
    fun getDescription(sku: String): String
    fun getTitle(sku: String): String
    fun getOrderId(sku: String): String
}
