/*
 * Holds one campaign read from JSON config, mapping snake_case keys to the properties that
 * PromoTemplateCampaignEntity and LoadableCampaignEntity require, plus a url taken from "link".
 * Placement, segment and limit links and the precache step may be missing from the input and then
 * stay null. The promo template link, timeout and cardinality must be present.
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
 * When decoded polymorphically, the class serial name "external" is the discriminator value that
 * selects this class. Cardinality is the only var, so it can be reassigned after decoding.
 */
@Serializable
@SerialName("external")
class ExternalCampaignEntity(
    @SerialName("id")
    override val id: String,
    @SerialName("name")
    override val name: String,
    @SerialName("slug")
    override val slug: String,
    @SerialName("status")
    override val status: CampaignStatusEntity,
    @SerialName("target_users")
    override val targetUsers: CampaignTargetUsersEntity,
    @SerialName("cardinality")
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
    override val preCacheStep: Int? = null,
    @SerialName("link")
    val url: String
) : PromoTemplateCampaignEntity(), LoadableCampaignEntity {
    /**
     * A getter with no backing field is not serialized, so the type is always EXTERNAL whatever
     * the input holds.
     */
    override val type get() = CampaignTypeEntity.EXTERNAL
}
