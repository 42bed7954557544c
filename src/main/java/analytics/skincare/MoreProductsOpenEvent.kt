/*
 * Builds the more_products_open analytics event, whose parameter map is fixed at construction and
 * carries only the source and placement names.
 */
package analytics.skincare

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource

data class MoreProductsOpenEvent(
    val source: SkinCareProductSource,
    val placement: SkinCareProductPlacement
) : AnalyticsEvent {
    override val eventName: String = "more_products_open"

    /**
     * No product fields are sent here.
     */
    override val params: Map<String, String> =
        buildMap {
            put("source", source.analyticsName)
            put("placement", placement.analyticsName)
        }
}
