package events

import analytics3.AnalyticsEvent

/** Sent when the progress popup closes: "take_photo" for the photo button, "close" otherwise. */
data class ProgressPopupTapEvent(private val isTakingPhotoButtonTapped: Boolean) : AnalyticsEvent {
    override val eventName: String = "progress_popup_tap"
    override val params: Map<String, String> =
        mapOf("tap" to if (isTakingPhotoButtonTapped) "take_photo" else "close")
}
