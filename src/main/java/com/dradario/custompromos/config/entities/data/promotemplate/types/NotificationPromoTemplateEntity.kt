/*
 * Holds a notification template as serializable data. The id, name, slug and nullable creatives
 * list come from the constructor, while the class itself fixes the kind.
 */
package com.dradario.custompromos.config.entities.data.promotemplate.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the notification string, which marks this subclass in polymorphic JSON.
 */
@SerialName(PromoTemplateTypeEntity.JSON_VALUE_NOTIFICATION)
@Serializable
class NotificationPromoTemplateEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val creatives: List<CreativeEntity>?
) : PromoTemplateEntity() {

    /**
     * This has no backing field, so kotlinx.serialization leaves it out of the encoded fields.
     */
    override val type: PromoTemplateTypeEntity
        get() = PromoTemplateTypeEntity.NOTIFICATION
}
