package com.dradario.custompromos.config.entities.domain.placement

/**
 * How a placement picks the event occurrences that show a promo: a fixed set of occurrences, or every n-th.
 */
enum class PlacementType {
    FIXED_SET,
    REPEATED,
}
