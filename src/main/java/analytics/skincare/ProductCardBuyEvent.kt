/*
 * Builds the product_card_buy analytics event, flattening the whole product into string parameters
 * alongside source and placement. The map is built once at construction, so its values reflect the
 * product as it was passed in.
 */
package analytics.skincare

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.entity.strapi.skincare.analyticsName
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource

data class ProductCardBuyEvent(
    val source: SkinCareProductSource,
    val placement: SkinCareProductPlacement,
    val product: SkinCareProductEntity
) : AnalyticsEvent {
    override val eventName: String = "product_card_buy"

    override val params: Map<String, String> =
        buildMap {
            put("source", source.analyticsName)
            put("placement", placement.analyticsName)
            put("product_id", product.identifier)
            put("step", product.step.strapiName)
            put("name", product.name)
            // Nullable fields such as brand, price range and link become an empty string instead
            // of being left out, so each key is present in every event.
            put("brand", product.brand.orEmpty())
            put("safety_level", product.safetyLevel.strapiName)
            // Lists are joined with ", ", so two concerns give "a, b" and an empty list gives "".
            put("skin_concerns", product.skinConcerns.joinToString { it.strapiName })
            put("product_tags", product.tags.joinToString())
            put("skin_match", product.skinMatch.joinToString { it.strapiName })
            // Booleans are sent as "true" or "false".
            put("is_new", product.isNew.toString())
            put("is_popular", product.isPopular.toString())
            put("price_range", product.priceRange.orEmpty())
            put("amazon_link", product.amazonUrl.orEmpty())
            put("routine", product.routine.joinToString { it.analyticsName() })
        }
}
