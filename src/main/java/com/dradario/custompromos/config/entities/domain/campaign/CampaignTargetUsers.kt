package com.dradario.custompromos.config.entities.domain.campaign

/**
 * Which users a campaign is for, by subscription state.
 */
enum class CampaignTargetUsers {
    ALL,
    WITH_SUBSCRIPTION,
    WITHOUT_SUBSCRIPTION,
}
