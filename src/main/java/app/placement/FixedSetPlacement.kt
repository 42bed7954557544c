/*
 * Placement pairing event data with an explicit list of event numbers.
 */
package app.placement

import placement.EventData
import placement.Placement

data class FixedSetPlacement(
    override val data: EventData,
    val eventNumbers: List<Int>
) : Placement
