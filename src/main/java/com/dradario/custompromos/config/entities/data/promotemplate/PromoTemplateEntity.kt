/*
 * Adds an optional creatives list and a type to the base template; being abstract and
 * @Polymorphic, it decodes into whichever concrete subclass the serializers module registers.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
abstract class PromoTemplateEntity: BasePromoTemplateEntity() {
    abstract val creatives: List<CreativeEntity>?
    abstract val type: PromoTemplateTypeEntity

    companion object {
        const val JSON_KEY_CREATIVES = "creatives"
    }
}
