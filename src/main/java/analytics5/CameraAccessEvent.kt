/*
 * Analytics event reporting whether camera access was allowed or denied.
 */
package analytics5

import analytics3.AnalyticsEvent

class CameraAccessEvent(
    private val isAllowed: Boolean
) : AnalyticsEvent {


    /**
     * Getter rebuilds the map on each read; false yields deny.
     */
    override val params: Map<String, String> get() = mapOf(
        "status" to if (isAllowed) "allow" else "deny",
    )

    override val eventName = "camera_access"
}
