/*
 * A week's days in display order; WeekAdapter uses startMillis as the week's identity.
 */
package progress

data class ProgressWeek(
    val days: List<ProgressDay>,
    val startMillis: Long,
    val endMillis: Long,
)
