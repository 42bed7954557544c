/*
 * Analytics event summing up a face scan result as one defects string, built once when the event
 * is created.
 */
package analytics5

import analytics3.AnalyticsEvent

class FaceScanningCompletedEvent(
    private val hasAkne: Boolean = false,
    private val hasWrinkles: Boolean = false,
    private val hasBlackRounds: Boolean = false,
    private val isError: Boolean = false,
) : AnalyticsEvent {



    override val eventName: String = "ml_face_scanning_completed"
    override val params: Map<String, String> = mapOf(
        "defects" to buildDefectsSummary()
    )

    private fun buildDefectsSummary(): String {
        // isError takes precedence over every defect flag; with all defaults the result is
        // not_found.
        if (isError) {
            return "ml_error"
        } else if (!hasAkne && !hasWrinkles && !hasBlackRounds) {
            return "not_found"
        } else {
            // Flags append in fixed order; for example, hasAkne and hasBlackRounds give
            // pimples,bruises.
            val builder = StringBuilder()
            if (hasAkne) builder.append("pimples,")
            if (hasWrinkles) builder.append("wrinkles,")
            if (hasBlackRounds) builder.append("bruises")
            return builder.toString()
        }
    }
}
