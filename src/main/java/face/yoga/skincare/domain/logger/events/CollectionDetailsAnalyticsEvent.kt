/*
 * Builds a collection details analytics event: collection_identifier is always logged, while
 * is_new, is_popular and placement appear only when their flags are non-null, with placement
 * derived from isFromAllCollections.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent

data class CollectionDetailsAnalyticsEvent(
    private val action: Action,
    private val id: String,
    private val isNew: Boolean?,
    private val isPopular: Boolean?,
    private val isFromAllCollections: Boolean?,
) : AnalyticsEvent {
    enum class Action(val eventName: String) {
        OPEN("collection_details_open"),
        SCROLLED("collection_details_scrolled"),
        CLOSE("collection_details_close"),
    }

    override val eventName = action.eventName
    override val params = buildMap {
        put("collection_identifier", id)
        isNew?.let { put("is_new", it.toString()) }
        isPopular?.let { put("is_popular", it.toString()) }
        isFromAllCollections?.let { put("placement", if (it) "all_collections" else "face_care_tab") }
        // SCROLLED always reports a fixed 100% scrolled_part; no measured scroll depth is passed
        // in.
        if (action == Action.SCROLLED) {
            put("scrolled_part", "100%")
        }
    }


}
