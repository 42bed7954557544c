/*
 * Singleton event for showing the rate reminder, with no parameters.
 */
package analytics3

object ReminderShowRateEvent : AnalyticsEvent {
    override val eventName: String get() = "reminder_show_rate"

    override val params: Map<String, String> get() = emptyMap()
}
