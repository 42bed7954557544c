/*
 * Weekly product details, with the product possibly absent and crossDelay defaulting to zero.
 */
package face.yoga.skincare.domain.entity

data class OnboardingPurchaseDetailsEntity_1_11(
    val weekProduct: Product?,
    val crossDelay: Int = 0,
)
