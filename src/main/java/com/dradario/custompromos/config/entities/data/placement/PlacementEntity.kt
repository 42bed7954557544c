/*
 * Extends the base fields with a placement type and an event name plus optional string parameters,
 * which every concrete placement must supply.
 */
package com.dradario.custompromos.config.entities.data.placement

import kotlinx.serialization.Serializable
import config.serialization.PlacementEntitySerializer

/**
 * Serialization of this abstract type is delegated to PlacementEntitySerializer.
 */
@Serializable(with = PlacementEntitySerializer::class)
abstract class PlacementEntity : BasePlacementEntity() {

    abstract val type: PlacementTypeEntity

    abstract val eventName: String
    abstract val eventParams: Map<String, String>?

    companion object {
        @Suppress("UNUSED")
        const val JSON_KEY_EVENT_NAME = "event_name"

        @Suppress("UNUSED")
        const val JSON_KEY_EVENT_PARAMS = "event_params"
    }
}
