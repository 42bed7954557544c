package face.yoga.skincare.domain.entity

/**
 * Holds week and quarter product ids; crossDelay falls back to 0 when omitted.
 */
data class OnboardingPurchaseEntity_1_12(
    /**
     * product id for week
     */
    val weekProductId: String,
    /**
     * product id for quarter
     */
    val quarterProductId: String,
    val crossDelay: Int = 0
)
