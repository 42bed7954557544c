/*
 * Builds the filter_products analytics event, whose parameter map is computed once at construction
 * from the filter and where it was applied.
 */
package analytics.skincare

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource

data class FilterProductsEvent(
    private val filter: String,
    private val source: SkinCareProductSource,
    private val placement: SkinCareProductPlacement
) : AnalyticsEvent {
    override val eventName: String = "filter_products"

    override val params: Map<String, String> =
        buildMap {
            put("source", source.analyticsName)
            put("placement", placement.analyticsName)
            // The filter string is sent unchanged under the key name.
            put("name", filter)
        }
}
