/*
 * Pairs the 1_5 product ids with their resolved week, month and year products, any of which may be
 * null.
 */
package face.yoga.skincare.domain.entity

data class OnboardingPurchaseEntity_1_5_WithProducts(
    val weekProduct: Product?,
    val monthProduct: Product?,
    val yearProduct: Product?,

    val entity: OnboardingPurchaseEntity_1_5
)
