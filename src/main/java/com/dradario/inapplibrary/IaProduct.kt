package com.dradario.inapplibrary

/** Represents a product(in-app item) in the application. */
class IaProduct(val sku: String, var bought: Boolean = false, val productType: ProductType = ProductType.NON_CONSUMABLE, var orderId: String = "", var purchaseToken: String = "", var priceAmount: Float = 0f, var price: String = "", private val name: String = "", var currency: String = "", private var trialPeriod: Long = 0L, var freeTrialPeriod: PriceAmount? = null, var introductoryPricePeriod: PriceAmount? = null, var introductoryPrice: String? = null, var introductoryPriceAmount: Float? = null, var legalityState: PurchaseLegalityState = PurchaseLegalityState.NOT_DETECTED, private var subscriptionPeriod: String = "") {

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

    /** @return true is this product has been already bought */
    val isBought: Boolean
        get() = bought

    /** @return true is this is consumable, false if non-consumable */
    val isConsumable: Boolean get() {
        // Subscriptions are not consumable, so this is false for both NON_CONSUMABLE and
        // SUBSCRIPTION.
        return productType == ProductType.CONSUMABLE
    }

    /** @return true is this is subscription, false if not subscription */
    val isSubscription: Boolean get() {
        return productType == ProductType.SUBSCRIPTION
    }

    /** @return true if this product has a trial period */
    fun hasTrialPeriod(): Boolean {
        // Only a strictly positive period counts, so the default 0 and any negative value mean no
        // trial.
        return trialPeriod > 0
    }

    /** @return boolean value has free trial */
    val hasFreeTrial: Boolean get() {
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

    /**
     * No getter exists for this field, so the value shows up only in toString.
     */
    fun setSubscriptionPeriod(subscriptionPeriod: String) {
        this.subscriptionPeriod = subscriptionPeriod
    }
}
