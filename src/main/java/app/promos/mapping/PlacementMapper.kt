/*
 * Turns a placement data entity into the domain placement subtype that its type tag names.
 * mapPlacement dispatches on the tag, and the per-subtype mappers add their own fields. Both share
 * mapPlacementData for the common EventData part, which includes the translated type.
 */
package app.promos.mapping

import placement.EventData
import app.placement.FixedSetPlacement
import placement.Placement
import app.placement.RepeatedPlacement
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import com.dradario.custompromos.config.entities.data.placement.types.FixedSetPlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.RepeatedPlacementEntity
import com.dradario.custompromos.config.entities.domain.placement.PlacementType

@Suppress("MemberVisibilityCanBePrivate")
class PlacementMapper {

    private fun mapPlacementType(placementTypeEntity: PlacementTypeEntity): PlacementType {
        return when (placementTypeEntity) {
            PlacementTypeEntity.FIXED_SET -> PlacementType.FIXED_SET
            PlacementTypeEntity.REPEATED -> PlacementType.REPEATED
        }
    }

    /**
     * Both subtype mappers pass their entity here, so the shared fields are mapped the same way
     * for fixed-set and repeated placements.
     */
    private fun mapPlacementData(placementEntity: PlacementEntity): EventData {
        return EventData(
            id = placementEntity.id,
            name = placementEntity.name,
            slug = placementEntity.slug,
            type = mapPlacementType(placementEntity.type),
            eventName = placementEntity.eventName,
            eventParams = placementEntity.eventParams
        )
    }

    private fun mapFixedSetPlacement(placementEntity: FixedSetPlacementEntity): FixedSetPlacement {
        return FixedSetPlacement(
            data = mapPlacementData(placementEntity),
            eventNumbers = placementEntity.eventNumbers
        )
    }

    /**
     * startingFrom becomes startEventsCount and repeatEvery becomes deltaEventsCount.
     * RepeatedPlacementMatcher uses these as the first matching occurrence and the step between
     * later ones.
     */
    private fun mapRepeatedPlacement(placementEntity: RepeatedPlacementEntity): RepeatedPlacement {
        return RepeatedPlacement(
            data = mapPlacementData(placementEntity),
            startEventsCount = placementEntity.startingFrom,
            deltaEventsCount = placementEntity.repeatEvery
        )
    }

    fun mapPlacement(dataEntity: PlacementEntity): Placement {
        return when(dataEntity.type) {
            // The cast relies on the type tag agreeing with the entity's class. An entity tagged
            // FIXED_SET that is not a FixedSetPlacementEntity throws ClassCastException.
            PlacementTypeEntity.FIXED_SET -> mapFixedSetPlacement(dataEntity as FixedSetPlacementEntity)
            PlacementTypeEntity.REPEATED -> mapRepeatedPlacement(dataEntity as RepeatedPlacementEntity)
        }
    }

}
