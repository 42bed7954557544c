/*
 * Holds week and month products, each possibly null, plus a cross delay in seconds.
 */
package face.yoga.skincare.domain.entity

data class OnboardingPurchaseProductsEntity_1_10(
    val weekProduct: Product?,
    val monthProduct: Product?,
    val crossDelaySeconds: Int
)
