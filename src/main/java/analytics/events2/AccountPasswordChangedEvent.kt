/*
 * Password-changed event that sets only its event name, which has a default value.
 */
package analytics.events2

import analytics3.BaseAnalyticsEvent

data class AccountPasswordChangedEvent(
    override val eventName: String = "account_password_changed"
) : BaseAnalyticsEvent() {
}
