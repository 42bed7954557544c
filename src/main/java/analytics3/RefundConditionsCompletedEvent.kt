/*
 * Reports completed refund conditions; the constructor arguments are not kept as properties, and
 * each LocalDate is sent through toString, which gives yyyy-MM-dd text.
 */
package analytics3

import java.time.LocalDate

class RefundConditionsCompletedEvent(
    webCohort: String,
    purchaseDate: LocalDate,
    startDate: LocalDate,
    completedDate: LocalDate,
) : AnalyticsEvent {
    override val eventName = "refund_conditions_completed"
    override val params: Map<String, String> = mapOf(
        "web_cohort" to webCohort,
        "subscription_purchased_date" to purchaseDate.toString(),
        "ref_conditions_started_date" to startDate.toString(),
        "ref_conditions_completed_date" to completedDate.toString(),
    )
}
