/*
 * Describes one extra plan: id, key, integer price with currency, and bought state.
 */
package face.yoga.skincare.domain.entity.purchase

data class ExtraPlanEntity(
    val planId: Int,
    val planKey: String,
    val priceAmount: Int,
    val priceCurrency: String,
    val isBought: Boolean,
)
