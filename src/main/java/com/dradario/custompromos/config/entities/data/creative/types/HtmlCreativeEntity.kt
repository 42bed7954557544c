/*
 * Describes an in-app HTML creative loaded from config data: the shared creative fields plus the
 * address of the HTML content, read from the "url" key.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "inapp_html")
class HtmlCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName(value = "url") val htmlUrl: String
) : CreativeEntity() {

    /**
     * This getter has no backing field, so it is not serialized; the type comes from the class
     * itself.
     */
    override val type: CreativeTypeEntity get() = CreativeTypeEntity.INAPP_HTML

}
