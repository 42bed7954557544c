/*
 * Fixed-set placement: the shared placement fields plus a required list of event numbers, with the
 * type constant rather than read from input.
 */
package com.dradario.custompromos.config.entities.data.placement.types

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FixedSetPlacementEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    @SerialName(PlacementEntity.JSON_KEY_EVENT_NAME) override val eventName: String,
    @SerialName(PlacementEntity.JSON_KEY_EVENT_PARAMS) override val eventParams: Map<String, String>? = null,
    @SerialName(JSON_KEY_EVENT_NUMBERS) val eventNumbers: List<Int>
) : PlacementEntity() {

    // No backing field, so the type is not part of the serialized form
    override val type: PlacementTypeEntity
        get() = PlacementTypeEntity.FIXED_SET

    companion object {
        @Suppress("UNUSED")
        const val JSON_KEY_EVENT_NUMBERS = "event_numbers"
    }
}
