/*
 * Placement made of event data, a starting event count and a delta count.
 */
package app.placement

import placement.EventData
import placement.Placement

data class RepeatedPlacement(
    override val data: EventData,
    val startEventsCount: Int,
    val deltaEventsCount: Int
) : Placement
