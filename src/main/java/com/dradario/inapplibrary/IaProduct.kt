package com.dradario.inapplibrary

/** Represents a product(in-app item) in the application. */
class IaProduct(private val sku: String, private var bought: Boolean = false, val productType: ProductType = ProductType.NON_CONSUMABLE, private var orderId: String = "", private var purchaseToken: String = "", private var priceAmount: Float = 0f, private var price: String = "", private val name: String = "", private var currency: String = "", private var trialPeriod: Long = 0L, private var freeTrialPeriod: PriceAmount? = null, private var introductoryPricePeriod: PriceAmount? = null, private var introductoryPrice: String? = null, private var introductoryPriceAmount: Float? = null, private var legalityState: PurchaseLegalityState = PurchaseLegalityState.NOT_DETECTED, private var subscriptionPeriod: String = "") {

    /** @param type type of this product (consumable, non-consumable or subscription) */
    constructor(sku: String, type: ProductType) : this(sku = sku, productType = type)

    /** @param type type string of this product; unknown or null values mean non-consumable */
    constructor(sku: String, type: String?) : this(sku = sku, productType = ProductType.fromTypeString(type))

    /** Possible types of products in the application. */
    enum class ProductType(val type: String) {
        // These type strings are what fromTypeString matches on, so changing one changes how
        // existing type strings are parsed.
        NON_CONSUMABLE("nonConsumable"),
        CONSUMABLE("consumable"),
        SUBSCRIPTION("subscription");

        companion object {
            /**
             * Matching is exact and case-sensitive against each constant's type string, so a null
             * or unknown string falls through to NON_CONSUMABLE.
             */
            fun fromTypeString(string: String?): ProductType {
                for (type in values()) {
                    if (string == type.type) return type
                }
                return NON_CONSUMABLE
            }
        }
    }

    /**
     * Every product starts as NOT_DETECTED unless a state is passed to the primary constructor.
     */
    enum class PurchaseLegalityState {
        /** The legality of purchase has been not detected yet. */
        NOT_DETECTED,
        /** This product was bought illegally. */
        FAKE,
        /** This product was bought legally. */
        LEGAL
    }

    /** @return sku of this product */
    fun getSku(): String {
        return sku
    }

    /** @return true is this product has been already bought */
    fun isBought(): Boolean {
        return bought
    }

    /** Sets info about this product is it has been already bought */
    fun setBought(bought: Boolean) {
        this.bought = bought
    }

    /** @return true is this is consumable, false if non-consumable */
    fun isConsumable(): Boolean {
        // Subscriptions are not consumable, so this is false for both NON_CONSUMABLE and
        // SUBSCRIPTION.
        return productType == ProductType.CONSUMABLE
    }

    /** @return true is this is subscription, false if not subscription */
    fun isSubscription(): Boolean {
        return productType == ProductType.SUBSCRIPTION
    }

    /** @return order id of the transaction */
    fun getOrderId(): String {
        return orderId
    }

    /** Sets transaction id */
    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    /** @return token of purchase */
    fun getPurchaseToken(): String {
        return purchaseToken
    }

    /** Sets purchase token */
    fun setPurchaseToken(token: String) {
        purchaseToken = token
    }

    /** @return formatted price of this product */
    fun getPrice(): String {
        return price
    }

    /** Sets the formatted price of this product */
    fun setPrice(price: String) {
        this.price = price
    }

    /** Sets price amount of this product */
    fun setPriceAmount(price: Float) {
        priceAmount = price
    }

    /** @return price amount of this product */
    fun getPriceAmount(): Float {
        return priceAmount
    }

    /** @return true if this product has a trial period */
    fun hasTrialPeriod(): Boolean {
        // Only a strictly positive period counts, so the default 0 and any negative value mean no
        // trial.
        return trialPeriod > 0
    }

    /** @return boolean value has free trial */
    fun hasFreeTrial(): Boolean {
        // This reads freeTrialPeriod, not trialPeriod, so it can disagree with hasTrialPeriod.
        return !isPeriodEmpty(freeTrialPeriod)
    }

    /** Sets trial period of this product */
    fun setTrialPeriod(trialPeriod: Long) {
        this.trialPeriod = trialPeriod
    }

    override fun toString(): String {
        return "IaProduct(sku='$sku', isBought=$bought, productType=$productType, orderId='$orderId', purchaseToken='$purchaseToken', priceAmount=$priceAmount, price='$price', name='$name', currency='$currency', freeTrialPeriod=$freeTrialPeriod, introductoryPricePeriod=$introductoryPricePeriod, introductoryPrice=$introductoryPrice, introductoryPriceAmount=$introductoryPriceAmount, legalityState=$legalityState, subscriptionPeriod='$subscriptionPeriod')"
    }

    /** @param introductoryPriceAmount - introductory price amount of the product */
    fun setIntroductoryPriceAmount(introductoryPriceAmount: Float?) {
        this.introductoryPriceAmount = introductoryPriceAmount
    }

    /** @param introductoryPrice - formatted introductory price of the product */
    fun setIntroductoryPrice(introductoryPrice: String?) {
        this.introductoryPrice = introductoryPrice
    }

    /**
     * Null by default, so null means no introductory price has been set.
     */
    fun getIntroductoryPrice(): String? {
        return introductoryPrice
    }

    /**
     * Null by default, like the formatted introductory price, and set separately from it.
     */
    fun getIntroductoryPriceAmount(): Float? {
        return introductoryPriceAmount
    }

    fun setFreeTrialPeriod(freeTrialPeriod: PriceAmount?) {
        this.freeTrialPeriod = freeTrialPeriod
    }

    fun setIntroductoryPricePeriod(introductoryPricePeriod: PriceAmount?) {
        this.introductoryPricePeriod = introductoryPricePeriod
    }

    fun getIntroductoryPricePeriod(): PriceAmount? {
        return introductoryPricePeriod
    }

    fun getFreeTrialPeriod(): PriceAmount? {
        return freeTrialPeriod
    }

    fun getLegalityState(): PurchaseLegalityState {
        return legalityState
    }

    fun setLegalityState(legality: PurchaseLegalityState) {
        legalityState = legality
    }

    fun getCurrency(): String {
        return currency
    }

    fun setCurrency(currency: String) {
        this.currency = currency
    }

    /**
     * No getter exists for this field, so the value shows up only in toString.
     */
    fun setSubscriptionPeriod(subscriptionPeriod: String) {
        this.subscriptionPeriod = subscriptionPeriod
    }
}
