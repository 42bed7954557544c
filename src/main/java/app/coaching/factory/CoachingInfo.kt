/*
 * Value holder in which last4Digits, priceAmount and priceCurrency are required, while the other
 * fields default to null or false.
 */
package app.coaching.factory

data class CoachingInfo(
    val userAge: Int? = null,
    val isAnimationPlayed: Boolean = false,
    val last4Digits: Int,
    val priceAmount: Int,
    val priceCurrency: String,
    val isConfirmState: Boolean = false,
)
