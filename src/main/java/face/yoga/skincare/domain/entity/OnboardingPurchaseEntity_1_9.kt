/*
 * Holds two product id strings, one for try premium and one for unlimited access.
 */
package face.yoga.skincare.domain.entity

data class OnboardingPurchaseEntity_1_9(
    val tryPremiumProductId: String,

    val unlimitedAccessProductId: String,
)
