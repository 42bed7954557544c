package com.dradario.custompromos.config.entities.data.campaign

/**
 * A campaign whose content is loaded before it shows: how long loading may take, and how many
 * event occurrences ahead it is pre-cached (null: not pre-cached).
 */
interface LoadableCampaignEntity {
    val loadTimeoutSeconds: Int
    val preCacheStep: Int?
}
