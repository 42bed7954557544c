/*
 * Analytics event type carrying the fixed name bi_install_aso as eventName.
 */
package analytics.install

import analytics.events.AnalyticsEvent

class AsoInstallEvent : AnalyticsEvent {
    val eventName = "bi_install_aso"
}
