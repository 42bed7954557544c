/*
 * Delete-account popup view event that sets only its default event name.
 */
package analytics.events2

import analytics3.BaseAnalyticsEvent

data class DeleteAccountViewEvent(
    override val eventName: String = "delete_account_popup_view",
): BaseAnalyticsEvent() {
}
