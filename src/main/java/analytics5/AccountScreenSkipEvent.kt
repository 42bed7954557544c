/*
 * Analytics event marking that the account screen was skipped.
 */
package analytics5

import analytics3.BaseAnalyticsEvent

class AccountScreenSkipEvent : BaseAnalyticsEvent() {

    override val eventName: String get() = "account_screen_skip"
}
