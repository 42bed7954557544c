package analytics

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.logger.events.api.RequestType

/**
 * The outcome of one content request: content_loading_success or content_loading_failed, with
 * the request type in lower case and, for a failure, the error message when there is one.
 */
data class SyncAnalyticsEvent(
    private val success: Boolean,
    private val type: RequestType,
    private val message: String?,
) : AnalyticsEvent {
    override val eventName: String =
        if (success) "content_loading_success" else "content_loading_failed"

    override val params: Map<String, String> = buildMap {
        put("type", type.name.lowercase())
        if (message != null) put("message", message)
    }
}
