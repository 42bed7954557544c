/*
 * Holds one campaign decoded with kotlinx.serialization and fixes its campaign type to
 * RATE_REQUEST_NATIVE. The class-level serial name is the type key this subclass of CampaignEntity
 * uses when campaigns are decoded polymorphically.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys in snake_case map onto these properties through SerialName. The three link lists
 * default to null, so their keys may be absent from the input. Cardinality is a var, so it can be
 * changed after decoding.
 */
@Serializable
@SerialName("rate_request_native")
class RateRequestNativeCampaignEntity(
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
    override val limitLinks: List<LimitLinkEntity>? = null
) : CampaignEntity() {

    /**
     * A getter with no backing field is not serialized, so the type always comes from this class
     * rather than from the input.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.RATE_REQUEST_NATIVE
}
