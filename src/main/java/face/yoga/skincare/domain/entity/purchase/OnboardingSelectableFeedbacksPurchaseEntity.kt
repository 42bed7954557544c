/*
 * Holds week and quarter product ids; crossDelay defaults to 0 and showPromocode to false.
 */
package face.yoga.skincare.domain.entity.purchase

data class OnboardingSelectableFeedbacksPurchaseEntity(
    val weekProductId: String,
    val quarterProductId: String,
    val crossDelay: Int = 0,
    val showPromocode: Boolean = false,
)
