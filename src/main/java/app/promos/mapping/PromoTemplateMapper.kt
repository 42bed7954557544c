/*
 * Converts a promo template data entity to the domain PromoTemplate. It translates the type enum
 * and hands the creatives to the injected CreativeMapper.
 */
package app.promos.mapping

import app.promo3.PromoTemplate
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateTypeEntity
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplateType

class PromoTemplateMapper(private val creativeMapper: CreativeMapper) {

    /**
     * The when is exhaustive with no else, so a new entity constant needs a case here before the
     * code compiles.
     */
    private fun mapPromoTemplateType(promoTemplateTypeEntity: PromoTemplateTypeEntity): PromoTemplateType {
        return when (promoTemplateTypeEntity) {
            PromoTemplateTypeEntity.PROMO -> PromoTemplateType.PROMO
            PromoTemplateTypeEntity.NOTIFICATION -> PromoTemplateType.NOTIFICATION
        }
    }

    fun mapPromoTemplate(dataEntity: PromoTemplateEntity): PromoTemplate {
        // orEmpty turns a null creatives list into an empty one, so mapCreatives always receives a
        // list.
        return PromoTemplate(
            id = dataEntity.id,
            name = dataEntity.name,
            slug = dataEntity.slug,
            type = mapPromoTemplateType(dataEntity.type),
            creatives = creativeMapper.mapCreatives(dataEntity.creatives.orEmpty())
        )
    }

}
