/*
 * Describes a notification alert creative loaded from config data: the shared creative fields plus
 * title, body and close-button texts, read from the "title", "body" and "close_button" keys.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When data is decoded polymorphically as a CreativeEntity, the serial name "notification_alert"
 * selects this class, and the type getter below matches it.
 */
@Serializable
@SerialName(value = "notification_alert")
class NotificationCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName(value = "title") val titleText: String,
    @SerialName(value = "body") val bodyText: String,
    @SerialName(value = "close_button") val closeButtonText: String
) : CreativeEntity() {

    override val type: CreativeTypeEntity get() = CreativeTypeEntity.NOTIFICATION_ALERT

}
