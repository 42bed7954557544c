package com.dradario.custompromos.config.entities.domain.limit

/**
 * What a limit counts: shows, accepts, declines, or the time between shows.
 */
enum class LimitType {
    IMPRESSIONS,
    ACCEPTS,
    DECLINES,
    FREQUENCY,
}
