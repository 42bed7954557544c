/*
 * Describes one subscription campaign as a kotlinx.serialization model, mapping snake_case input
 * keys onto the shared campaign properties. The class-level serial name "subscription" tags this
 * subtype when campaigns are encoded or decoded polymorphically, and the campaign type is fixed in
 * code rather than read from input.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.LoadableCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parameters with defaults (placements, segments, limits, precache step) may be missing from input
 * and then stay null, while a missing required key such as "timeout" or "promo_template" fails
 * decoding; cardinality is the one mutable property.
 */
@Serializable
@SerialName("subscription")
class SubscriptionCampaignEntity(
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
    @SerialName("promo_template")
    override val promoTemplateLink: PromoTemplateLinkEntity,
    @SerialName("timeout")
    override val loadTimeoutSeconds: Int,
    @SerialName("precache_step")
    override val preCacheStep: Int? = null
) : PromoTemplateCampaignEntity(), LoadableCampaignEntity {

    /**
     * Being a getter without a backing field, this is neither encoded nor decoded, so it always
     * reports SUBSCRIPTION.
     */
    override val type: CampaignTypeEntity get() = CampaignTypeEntity.SUBSCRIPTION

}
