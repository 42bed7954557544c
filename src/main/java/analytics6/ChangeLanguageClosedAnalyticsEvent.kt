/*
 * Analytics event with the fixed name change_language_closed, set in the class body.
 */
package analytics6

import analytics3.BaseAnalyticsEvent

class ChangeLanguageClosedAnalyticsEvent : BaseAnalyticsEvent() {
    override val eventName: String = "change_language_closed"
}
