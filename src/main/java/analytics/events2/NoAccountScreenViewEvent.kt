/*
 * No-account screen view event; like the account screen event, it sends just the source's value
 * under "source".
 */
package analytics.events2

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource

data class NoAccountScreenViewEvent(
    private val source: AccountScreenSource
) : AnalyticsEvent {

    override val eventName: String = "no_account_screen_view"


    private val parameters: Map<String, String> = mapOf(
        "source" to source.value
    )

    override val params: Map<String, String>
        get() = parameters
}
