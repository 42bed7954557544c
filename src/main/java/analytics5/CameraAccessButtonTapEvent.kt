package analytics5

import analytics3.AnalyticsEvent

class CameraAccessButtonTapEvent(
    private val isGoToSettings: Boolean
) : AnalyticsEvent {

    override fun getEventName(): String = eventName

    /**
     * Reports which button was tapped: "go_to_settings" when true, otherwise "close".
     */
    override fun getParams(): Map<String, String> = mapOf(
        "tap" to if (isGoToSettings) "go_to_settings" else "close",
    )

    private val eventName = "camera_access_button_tap"
}
