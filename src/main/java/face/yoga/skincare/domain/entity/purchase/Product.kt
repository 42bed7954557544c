/*
 * Holds a purchasable product's SKU, kind and pricing; unset prices default to empty strings, zero
 * or null.
 */
package face.yoga.skincare.domain.entity.purchase

import util2.empty

data class Product(
    val sku: String,
    val type: Type,
    val price: String = String.empty(),
    val introductoryPrice: String? = null,
    val currency: String = String.empty(),
    val priceAmount: Float = 0.0f,
    val introductoryPriceAmount: Float? = null,
    val freeTrialPeriod: Long = 0,
) {
    enum class Type(val typeName: String) {
        NON_CONSUMABLE("nonConsumable"), CONSUMABLE("consumable"), SUBSCRIPTION("subscription");

        companion object {
            fun find(type: String?): Type {
                // Matches on typeName exactly, and a null or unknown string yields NON_CONSUMABLE.
                return entries.find { type == it.typeName } ?: NON_CONSUMABLE
            }
        }

    }

    companion object {
        /**
         * A shared blank-SKU subscription with default pricing.
         */
        val empty = Product(sku = String.empty(), type = Type.SUBSCRIPTION)
    }
}
