/*
 * Carries platform, app, device, locale and user details for a config request, serialized by
 * kotlinx.serialization with several JSON keys renamed.
 */
package com.dradario.custompromos.config.entities.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Properties arrive as a raw JsonElement, so any JSON shape passes through without a typed model.
 */
@Serializable
class ConfigRequestEntity(
    val platform: String,
    @SerialName("userID")
    val userId: String,
    val osVersion: String,
    val appVersion: String,
    @SerialName("initialVersion")
    val initialAppVersion: String,
    val language: String,
    val region: String,
    @SerialName("device")
    val deviceType: String,
    val deviceModel: String,
    @SerialName("properties")
    val userPropertiesJson: JsonElement
)
