/*
 * Holds a regular promo template as serializable data, with the same fields as the notification
 * template but a different serial name and kind.
 */
package com.dradario.custompromos.config.entities.data.promotemplate.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The promo string set here is the name that selects this class when polymorphic JSON is decoded.
 */
@SerialName(PromoTemplateTypeEntity.JSON_VALUE_PROMO)
@Serializable
class RegularPromoTemplateEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val creatives: List<CreativeEntity>?
) : PromoTemplateEntity() {

    /**
     * Always PROMO. It comes from the class rather than from the JSON, because it has no backing
     * field.
     */
    override val type: PromoTemplateTypeEntity
        get() = PromoTemplateTypeEntity.PROMO
}
