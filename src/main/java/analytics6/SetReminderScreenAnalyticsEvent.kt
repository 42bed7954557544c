/*
 * Analytics event whose name reports the reminder screen opening or closing and whose single param
 * reports reminder status.
 */
package analytics6

import analytics3.AnalyticsEvent

data class SetReminderScreenAnalyticsEvent(
    private val state: Boolean,
    private val isOpen: Boolean
) : AnalyticsEvent {

    override val eventName: String =
        if (isOpen) "set_reminder_screen_view"
        else "set_reminder_screen_closed"

    /**
     * Maps state true to "on" and false to "off".
     */
    override val params: Map<String, String> = mapOf(
        "status" to if (state) "on" else "off"
    )
}
