/*
 * Analytics event for skipping face scanning, reporting which screen it was skipped from.
 */
package analytics5

import analytics3.AnalyticsEvent

class FaceScanningSkipEvent(
    isFromScanning: Boolean
) : AnalyticsEvent {



    override val eventName: String = "face_scanning_skip"
    /**
     * Map is fixed at construction.
     */
    override val params: Map<String, String> = mapOf(
        "screen" to if (isFromScanning) "screen" else "info_screen"
    )
}
