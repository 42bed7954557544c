/*
 * Builds the open or close event for a text article; the flag picks the event name, and the
 * parameters come from the shared article params.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent

data class TextArticleEvent(
    private val isOpen: Boolean,
    private val commonArticleParams: CommonContentParams.CommonArticleParams,
) : AnalyticsEvent {
    override val eventName = if (isOpen) "article_screen_open" else "article_screen_close"
    override val params = buildParams()

    private fun buildParams() = buildMap {
        put("article_identifier", commonArticleParams.identifier)
        put("placement", commonArticleParams.placement.value)
        // Source entries are merged last with putAll, so any key they share with the two above
        // overwrites it.
        putAll(commonArticleParams.source.toAnalyticsParams())
    }
}
