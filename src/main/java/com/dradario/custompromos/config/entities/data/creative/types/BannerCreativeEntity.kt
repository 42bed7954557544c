/*
 * Image banner creative, tagged with JSON_VALUE_IMAGE_BANNER so polymorphic decoding picks this
 * class; the image URL is read from the url key.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(CreativeTypeEntity.JSON_VALUE_IMAGE_BANNER)
class BannerCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("url") val bannerImageUrl: String
) : CreativeEntity() {

    /**
     * Getter without a backing field, so it is never serialized.
     */
    override val type get() = CreativeTypeEntity.IMAGE_BANNER
}
