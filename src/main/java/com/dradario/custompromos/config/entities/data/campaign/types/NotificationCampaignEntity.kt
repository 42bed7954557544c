/*
 * Describes a notification campaign as a serializable record whose JSON keys map onto the base
 * campaign's overridden properties, while its campaign type is fixed in code rather than read from
 * input.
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
 * In polymorphic encoding, "notification" is this class's discriminator value. Keys ad_placements,
 * segments and limits may be absent and then decode as null, while the others, promo_template
 * included, are required. cardinality has no SerialName, so its key is its own name, and as a var
 * it can change after decoding.
 */
@Serializable
@SerialName("notification")
class NotificationCampaignEntity(
    @SerialName("id") override val id: String,
    @SerialName("name") override val name: String,
    @SerialName("slug") override val slug: String,
    @SerialName("status") override val status: CampaignStatusEntity,
    @SerialName("target_users") override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName("ad_placements") override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName("segments") override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName("limits") override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName("promo_template") override val promoTemplateLink: PromoTemplateLinkEntity
) : PromoTemplateCampaignEntity() {
    /**
     * This getter has no backing field, so it is never encoded or decoded, and every instance
     * reports NOTIFICATION.
     */
    override val type: CampaignTypeEntity get() = CampaignTypeEntity.NOTIFICATION
}
