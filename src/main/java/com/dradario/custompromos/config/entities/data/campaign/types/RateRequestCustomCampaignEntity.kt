/*
 * Describes one campaign of the rate-request-custom kind as a kotlinx.serialization entity that
 * extends PromoTemplateCampaignEntity and overrides its shared campaign fields. When the entity is
 * handled polymorphically, the class-level serial name "rate_request_custom" is the discriminator
 * that selects this subclass. The type property is a getter with no backing field, so it is fixed
 * by the class rather than read from input. cardinality has no explicit serial name, so its key is
 * the property name, and being a var it can be changed after decoding.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any constructor parameter without a default is missing from the input,
 * including rate_url, the one field not overridden from the base class. Absent ad_placements,
 * segments or limits decode as null rather than empty lists, so readers must handle null.
 */
@Serializable
@SerialName("rate_request_custom")
class RateRequestCustomCampaignEntity(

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

    override var cardinality: Int,

    @SerialName("ad_placements")
    override val placementLinks: List<PlacementLinkEntity>? = null,

    @SerialName("segments")
    override val segmentLinks: List<SegmentLinkEntity>? = null,

    @SerialName("limits")
    override val limitLinks: List<LimitLinkEntity>? = null,

    @SerialName("promo_template")
    override val promoTemplateLink: PromoTemplateLinkEntity,

    @SerialName("rate_url")
    val rateUrl: String

) : PromoTemplateCampaignEntity() {

    // Computed, so it is not part of the serialized form
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.RATE_REQUEST_CUSTOM

}
