/*
 * Account-details view event that sets only its fixed default event name.
 */
package analytics.events2

import analytics3.BaseAnalyticsEvent

data class AccountDetailsViewEvent(
    override val eventName: String = "account_details_view"
): BaseAnalyticsEvent() {
}
