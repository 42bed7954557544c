/*
 * Holds week and quarter products, each possibly null, plus a cross delay in seconds.
 */
package face.yoga.skincare.domain.entity

data class OnboardingPurchaseProductsEntity_1_12(
    val weekProduct: Product?,
    val quarterProduct: Product?,
    val crossDelaySeconds: Int
)
