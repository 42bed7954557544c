/*
 * Describes an account-details update for analytics, with the changed fields sent as one string
 * built by the list's toString.
 */
package analytics.events2

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.logger.events.profile.AccountDetailsField
import face.yoga.skincare.domain.logger.events.profile.AuthType

data class AccountDetailsUpdateEvent(
    private val type: AuthType?,
    private val updated: List<AccountDetailsField>
) : AnalyticsEvent {

    override val eventName = "account_details_update"

    private val parameters: Map<String, String> = mutableMapOf(
        "updated" to updated.toString()
    ).apply {
        // A null type, or a type whose value is null, leaves the "type" key out entirely.
        type?.value?.let {
            put("type", it)
        }
    }

    override val params: Map<String, String>
        get() = parameters
}
