/*
 * Holds one campaign decoded with kotlinx.serialization, where each constructor property takes its
 * value from the JSON key named in its @SerialName, so for example the key timeout fills
 * loadTimeoutSeconds and link fills url. It joins the wider campaign model by extending
 * PromoTemplateCampaignEntity and implementing LoadableCampaignEntity, and it reports a fixed
 * campaign type instead of reading one from the data.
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
 * The class serial name cross_promo is the name kotlinx.serialization matches to choose this class
 * in polymorphic decoding. The ad_placements, segments, limits and precache_step keys may be
 * absent and then stay null, while every other key must be present. Cardinality is a var, so it
 * can change after decoding.
 */
@Serializable
@SerialName("cross_promo")
class LanviTecCampaignEntity(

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
     * Computed on each access rather than decoded, so the type always agrees with the cross_promo
     * serial name whatever the payload contains.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.CROSS_PROMO

}
