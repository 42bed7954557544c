package events

import analytics3.AnalyticsEvent

/** Sent when the progress popup opens: whether the camera permission is granted. */
data class CameraPermissionEvent(private val isGranted: Boolean) : AnalyticsEvent {
    override val eventName: String = "camera_permission"
    override val params: Map<String, String> = mapOf("granted" to isGranted.toString())
}
