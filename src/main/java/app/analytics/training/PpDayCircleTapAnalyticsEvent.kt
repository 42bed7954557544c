/*
 * Reports a tap on a day circle, sending the day number and the lock state as strings.
 */
package app.analytics.training

import analytics3.AnalyticsEvent

data class PpDayCircleTapAnalyticsEvent(
    val day: Int,
    val isLocked: Boolean,
) : AnalyticsEvent {
    override val eventName: String = "pp_day_circle_tap"
    override val params: Map<String, String> = mapOf(
        "day" to day.toString(),
        "is_locked" to isLocked.toString(),
    )
}
