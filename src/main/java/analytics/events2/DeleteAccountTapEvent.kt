/*
 * Delete-account popup tap event: the boolean becomes a "tap" parameter of "delete" when true and
 * "cancel" otherwise.
 */
package analytics.events2

import analytics3.AnalyticsEvent

data class DeleteAccountTapEvent(private val isDeleteClicked: Boolean) : AnalyticsEvent {

    override val eventName = "delete_account_popup_tap"

    private val parameters: Map<String, String> = mapOf(
        "tap" to if (isDeleteClicked) "delete" else "cancel",
    )

    override val params: Map<String, String>
        get() = parameters
}
