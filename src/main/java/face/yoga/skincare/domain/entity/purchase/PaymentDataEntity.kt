/*
 * Payment details with nullable card digits and email plus three required flags.
 */
package face.yoga.skincare.domain.entity.purchase

data class PaymentDataEntity(
    val last4Digits: Int?,
    val email: String?,
    val isGift: Boolean,
    val isFromPromocode: Boolean,
    val isWellhub: Boolean
)
