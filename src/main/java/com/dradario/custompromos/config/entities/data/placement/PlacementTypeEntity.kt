/*
 * Placement types as spelled in the config JSON; SerialName maps "fixed_set" and "repeated" onto
 * the constants.
 */
package com.dradario.custompromos.config.entities.data.placement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PlacementTypeEntity {
    @SerialName("fixed_set") FIXED_SET,
    @SerialName("repeated") REPEATED
}
