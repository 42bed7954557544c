/*
 * Single shared instance, since this event has no params and never varies.
 */
package analytics3

object LockItemClickEvent : AnalyticsEvent {
    override val eventName = "lock_item_click"
    override val params = emptyMap<String, String>()
}
