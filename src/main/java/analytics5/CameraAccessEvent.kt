package analytics5

import analytics3.AnalyticsEvent

class CameraAccessEvent(
    private val isAllowed: Boolean
) : AnalyticsEvent {

    override fun getEventName(): String = eventName

    /**
     * A fresh map on each call; status is always "allow" or "deny".
     */
    override fun getParams(): Map<String, String> = mapOf(
        "status" to if (isAllowed) "allow" else "deny",
    )

    private val eventName = "camera_access"
}
