/*
 * Analytics event recording which camera access button the user tapped.
 */
package analytics5

import analytics3.AnalyticsEvent

class CameraAccessButtonTapEvent(
    private val isGoToSettings: Boolean
) : AnalyticsEvent {


    /**
     * Getter builds a new one-entry map on every read.
     */
    override val params: Map<String, String> get() = mapOf(
        "tap" to if (isGoToSettings) "go_to_settings" else "close",
    )

    override val eventName = "camera_access_button_tap"
}
