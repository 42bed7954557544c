/*
 * Pairs two product IDs with a crossDelay that defaults to zero.
 */
package face.yoga.skincare.domain.entity

data class OnboardingSelectablePurchaseEntity(

    val weekProductId: String,
    val quarterProductId: String,
    val crossDelay: Int = 0

)
