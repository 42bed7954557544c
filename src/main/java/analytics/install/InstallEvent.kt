/*
 * Analytics event type carrying the fixed name bi_install as eventName.
 */
package analytics.install

import analytics.events.AnalyticsEvent

class InstallEvent : AnalyticsEvent {
    val eventName = "bi_install"
}
