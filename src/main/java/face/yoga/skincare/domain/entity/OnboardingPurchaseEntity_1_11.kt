/*
 * Holds the weekly product identifier and a cross delay, zero unless given.
 */
package face.yoga.skincare.domain.entity

data class OnboardingPurchaseEntity_1_11(
    val weekProductId: String,
    val crossDelay: Int = 0,
)
