/*
 * Immutable promo template: id, name, slug, template type and the list of creative data providers
 * it uses.
 */
package app.promo3

import app.promos.creative.CreativeDataProvider
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplateType

data class PromoTemplate(
    val id: String,
    val name: String,
    val slug: String,
    val type: PromoTemplateType,
    val creatives: List<CreativeDataProvider>
)
