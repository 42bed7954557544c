/*
 * Describes a purchasable item by SKU and Type, with price, trial and order data. Only sku and
 * type are required, so a Product built from just those two reports no trial and NOT_DETECTED
 * legality.
 */
package face.yoga.skincare.domain.entity

import util2.empty

data class Product(
    val sku: String,
    val type: Type,
    val price: String = String.empty(),
    val introductoryPrice: String = String.empty(),
    val currency: String = String.empty(),
    val priceAmount: Float = 0f,
    val introductoryPriceAmount: Float = 0f,
    val freeTrialPeriod: Long = 0L,
    val introductoryPricePeriod: Long = 0L,
    val orderId: String = String.empty(),
    val legalityState: PurchaseLegalityState = PurchaseLegalityState.NOT_DETECTED,
    val periodText: String = String.empty(),
) {

    /**
     * A zero or negative freeTrialPeriod, including the default, means no trial.
     */
    fun isTrial() = freeTrialPeriod > 0

    /**
     * Since find falls back to NON_CONSUMABLE, an unmatched type name also counts as lifetime.
     */
    fun isLifetime() = type == Type.NON_CONSUMABLE

    enum class Type(val typeName: String) {

        NON_CONSUMABLE("nonConsumable"),
        CONSUMABLE("consumable"),
        SUBSCRIPTION("subscription");

        companion object {

            // Falls back to NON_CONSUMABLE when no type name matches
            fun find(type: String?) =
                values().find { it.typeName == type } ?: NON_CONSUMABLE

        }

    }

    enum class PurchaseLegalityState {

        NOT_DETECTED,
        FAKE,
        LEGAL

    }

}
