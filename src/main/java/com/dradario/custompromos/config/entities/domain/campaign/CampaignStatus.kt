package com.dradario.custompromos.config.entities.domain.campaign

/**
 * State of a campaign; only running campaigns are shown.
 */
enum class CampaignStatus {
    RUNNING,
    SUSPENDED,
    ARCHIVED,
}
