package face.yoga.skincare.domain.entity

/**
 * Holds week, month and year product ids; crossDelay falls back to 0.
 */
data class OnboardingPurchaseEntity_1_5(
    /**
     * product id for week
     */
    val weekProductId: String,
    /**
     * product id for month
     */
    val monthProductId: String,
    /**
     * product id for year
     */
    val yearProductId: String,
    val crossDelay: Int = 0
)
