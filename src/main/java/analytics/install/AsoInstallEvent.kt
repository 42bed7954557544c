package analytics.install

import analytics.tracking.AnalyticsEvent

/**
 * Every instance reports the same fixed name, separate from "bi_install".
 */
class AsoInstallEvent : AnalyticsEvent {
    override val eventName = "bi_install_aso"
}
