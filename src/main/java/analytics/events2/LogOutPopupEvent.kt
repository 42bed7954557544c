/*
 * Log-out popup event that sets only its default event name.
 */
package analytics.events2

import analytics3.BaseAnalyticsEvent

data class LogOutPopupEvent(
    override val eventName: String = "log_out_popup"
): BaseAnalyticsEvent() {
}
