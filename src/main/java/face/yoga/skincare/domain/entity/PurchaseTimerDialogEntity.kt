/*
 * Pairs a product id with an integer timer length in minutes.
 */
package face.yoga.skincare.domain.entity

data class PurchaseTimerDialogEntity(
    val productId: String,
    val timerMinutes: Int,
)
