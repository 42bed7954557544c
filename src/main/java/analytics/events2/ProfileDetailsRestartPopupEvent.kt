/*
 * Builds the analytics event for the profile-details restart popup, which reports either a show or
 * a tap.
 */
package analytics.events2

import analytics3.AnalyticsEvent

data class ProfileDetailsRestartPopupEvent(
    private val isRestarted: Boolean? = null,
) : AnalyticsEvent {
    // No tap result yet means the popup is only being shown
    override val eventName = if (isRestarted == null) "profile_details_restart_popup_show" else "profile_details_restart_popup_tap"

    override val params: Map<String, String> = buildParams()

    private fun buildParams(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        // A null isRestarted adds no params, while true or false adds a single tap param of
        // restart or close.
        isRestarted?.let { isRestartedNotNull ->
            result["tap"] = if (isRestartedNotNull) "restart" else "close"
        }
        return result
    }
}
