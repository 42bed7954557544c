package analytics.install

import analytics.tracking.AnalyticsEvent

/**
 * Every instance reports the fixed name "bi_install", separate from the ASO variant.
 */
class InstallEvent : AnalyticsEvent {
    override val eventName = "bi_install"
}
