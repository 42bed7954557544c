package analytics3

/**
 * One shared instance, since this event has no parameters.
 */
object ReminderShowRateEvent : AnalyticsEvent {
    override fun getEventName(): String = "reminder_show_rate"

    override fun getParams(): Map<String, String> = emptyMap()
}
