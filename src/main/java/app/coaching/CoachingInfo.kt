/*
 * Immutable coaching values; only userAge and isAnimationPlayed have defaults, null and false.
 */
package app.coaching

data class CoachingInfo(
    val userAge: Int? = null,
    val isAnimationPlayed: Boolean = false,
    val last4Digits: Int,
    val priceAmount: Int,
    val priceCurrency: String
)
