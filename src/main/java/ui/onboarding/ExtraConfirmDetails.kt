/*
 * Groups card last digits, price amount and currency, and a book title.
 */
package ui.onboarding

data class ExtraConfirmDetails(
    val last4Digits: Int,
    val priceAmount: Int,
    val priceCurrency: String,
    val bookTitle: String,
)
