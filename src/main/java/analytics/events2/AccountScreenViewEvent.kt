/*
 * Account-screen view event whose single parameter records where the user came from, taken from
 * the source's value string.
 */
package analytics.events2

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource

data class AccountScreenViewEvent(
    private val source: AccountScreenSource
) : AnalyticsEvent {

    override val eventName = "account_screen_view"

    private val parameters: Map<String, String> = mapOf(
        "source" to source.value
    )

    override val params: Map<String, String>
        get() = parameters
}
