/*
 * Holds the settings for one interstitial campaign, read from config data with
 * kotlinx.serialization. The class is tagged with the serial name "interstitial", which tells it
 * apart from other campaign kinds when decoded polymorphically.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.LoadableCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys ad_placements, segments, limits and precache_step may be absent and then decode as
 * null. Any missing key among the others, including target_users and timeout, makes decoding fail.
 * Only cardinality is a var and can change after decoding.
 */
@Serializable
@SerialName("interstitial")
class InterstitialCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName("target_users")
    override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName("ad_placements")
    override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName("segments")
    override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName("limits")
    override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName("timeout")
    override val loadTimeoutSeconds: Int,
    @SerialName("precache_step")
    override val preCacheStep: Int? = null
) : CampaignEntity(), LoadableCampaignEntity {

    /**
     * A getter without a backing field, so it is never read from or written to JSON and always
     * reports INTERSTITIAL.
     */
    override val type: CampaignTypeEntity get() = CampaignTypeEntity.INTERSTITIAL

}
