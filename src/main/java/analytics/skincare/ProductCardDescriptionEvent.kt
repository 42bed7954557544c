/*
 * Builds the product_card_description_open analytics event, sending source, placement and a short
 * product summary; it leaves out the safety, tag, match, flag, price and link fields that the buy
 * and open events send.
 */
package analytics.skincare

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.entity.strapi.skincare.analyticsName
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource

data class ProductCardDescriptionEvent(
    val source: SkinCareProductSource,
    val placement: SkinCareProductPlacement,
    val product: SkinCareProductEntity
) : AnalyticsEvent {
    override val eventName: String = "product_card_description_open"

    override val params: Map<String, String> =
        buildMap {
            put("source", source.analyticsName)
            put("placement", placement.analyticsName)
            put("product_id", product.identifier)
            put("step", product.step.strapiName)
            put("name", product.name)
            // A null brand is sent as an empty string.
            put("brand", product.brand.orEmpty())
            // Routine entries are joined with ", ".
            put("routine", product.routine.joinToString { it.analyticsName() })
        }
}
