/*
 * Holds a system-alert creative's texts. kotlinx.serialization decodes it under the serial name
 * system_alert and maps the JSON keys title, body, close_button and action_button onto the text
 * properties.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("system_alert")
class SystemAlertCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("title") val titleText: String,
    @SerialName("body") val bodyText: String,
    @SerialName("close_button") val closeButtonText: String,
    @SerialName("action_button") val actionButtonText: String

) : CreativeEntity() {

    /**
     * This getter has no backing field, so it is never serialized and always returns SYSTEM_ALERT.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.SYSTEM_ALERT
}
