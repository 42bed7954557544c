/*
 * Identifies the presale screen to the analytics layer by a fixed event name.
 */
package app.analytics.screens

import analytics3.BaseAnalyticsEvent

class PresaleScreen : BaseAnalyticsEvent() {
    override val eventName: String get() = "presale_screen"
}
