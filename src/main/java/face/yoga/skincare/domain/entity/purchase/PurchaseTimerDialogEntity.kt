/*
 * Pairs a product ID with a countdown length in minutes.
 */
package face.yoga.skincare.domain.entity.purchase

data class PurchaseTimerDialogEntity(
        val productId: String,
        val timerMinutes: Int
)
