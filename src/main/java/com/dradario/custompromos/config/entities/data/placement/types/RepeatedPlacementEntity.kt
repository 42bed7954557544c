/*
 * Holds a placement decoded by kotlinx.serialization: the shared placement fields plus two
 * required integers from starting_from and repeat_every, which are not range-checked here, so zero
 * or negatives pass through.
 */
package com.dradario.custompromos.config.entities.data.placement.types

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RepeatedPlacementEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    @SerialName("event_name") override val eventName: String,
    @SerialName("event_params") override val eventParams: Map<String, String>? = null,
    @SerialName(JSON_KEY_STARTING_FROM) val startingFrom: Int,
    @SerialName(JSON_KEY_REPEAT_EVERY) val repeatEvery: Int
) : PlacementEntity() {

    /**
     * A getter with no backing field, so kotlinx.serialization never reads type from JSON or
     * writes it out.
     */
    override val type: PlacementTypeEntity get() = PlacementTypeEntity.REPEATED

    companion object {
        const val JSON_KEY_STARTING_FROM = "starting_from"
        const val JSON_KEY_REPEAT_EVERY = "repeat_every"
    }
}
