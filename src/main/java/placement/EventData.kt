package placement

import com.dradario.custompromos.config.entities.domain.placement.PlacementType

/**
 * The event a placement waits for: its name and the params that must match (null: any params).
 */
data class EventData(
    val id: String,
    val name: String,
    val slug: String,
    val type: PlacementType,
    val eventName: String,
    val eventParams: Map<String, String>?,
)
