/*
 * Pairs a weekly and a quarterly product ID as one immutable value.
 */
package face.yoga.skincare.domain.entity

data class OnboardingScrollablePurchaseEntity(

    val weekProductId: String,
    val quarterProductId: String

)
