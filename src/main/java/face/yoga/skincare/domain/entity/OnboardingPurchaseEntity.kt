/*
 * Pairs a product identifier with the text describing its period.
 */
package face.yoga.skincare.domain.entity

data class OnboardingPurchaseEntity(
    val productId: String,
    val periodText: String,
)
