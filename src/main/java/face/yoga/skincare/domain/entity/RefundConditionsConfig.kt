/*
 * Mutable refund settings that default to a 60-day refund period and a 28-day challenge.
 */
package face.yoga.skincare.domain.entity

data class RefundConditionsConfig(
    var refundPeriodDays: Int = 60,
    var challengeDurationDays: Int = 28,
)
