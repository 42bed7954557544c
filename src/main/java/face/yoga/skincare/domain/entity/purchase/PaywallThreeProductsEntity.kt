/*
 * Three product ids and a title, all required; only crossDelay has a default, zero.
 */
package face.yoga.skincare.domain.entity.purchase

data class PaywallThreeProductsEntity(
    val monthProductId: String,
    val quarterProductId: String,
    val halfYearProductId: String,
    val crossDelay: Int = 0,
    val title: String
)
