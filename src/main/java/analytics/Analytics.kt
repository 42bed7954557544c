package analytics

import analytics11.EventSender
import audience.segment.Segment
import com.dradario.custompromos.loader.ConfigResponse

/**
 * Analytics of the promo engine about the user: the audience segments the config puts them in.
 */
class Analytics(private val sender: EventSender) {

    fun sendUserSegments(source: ConfigResponse.Source, segments: List<Segment>) {
        sender.sendEvent(
            "promo_user_segments",
            mapOf(
                "source" to source.name.lowercase(),
                "segments" to segments.joinToString(",") { it.slug },
            )
        )
    }
}
