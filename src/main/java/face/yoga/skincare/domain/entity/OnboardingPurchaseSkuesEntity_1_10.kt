/*
 * Holds week and month SKU strings plus a cross delay in seconds.
 */
package face.yoga.skincare.domain.entity

data class OnboardingPurchaseSkuesEntity_1_10(
    val weekSku: String,
    val monthSku: String,
    val crossDelaySeconds: Int
)
