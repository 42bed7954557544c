package analytics5

import analytics3.AnalyticsEvent

class FaceScanningSkipEvent(
    isFromScanning: Boolean
) : AnalyticsEvent {

    override fun getEventName(): String = eventName

    override fun getParams(): Map<String, String> = params

    private val eventName: String = "face_scanning_skip"
    /**
     * Built once at construction, so every getParams call returns this same map.
     */
    private val params: Map<String, String> = mapOf(
        "screen" to if (isFromScanning) "screen" else "info_screen"
    )
}
