/*
 * Holds one campaign of the native push-request kind as a kotlinx.serialization entity and a
 * subclass of CampaignEntity. Snake_case JSON keys map onto the base class's properties, and the
 * placement, segment and limit link lists become null when their keys are absent.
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
 * The class-level SerialName is the discriminator value that picks this subclass during
 * polymorphic decoding, not a property key.
 */
@Serializable
@SerialName("request_push_native")
class PushRequestNativeCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName("target_users") override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName("ad_placements") override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName("segments") override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName("limits") override val limitLinks: List<LimitLinkEntity>? = null
) : CampaignEntity() {

    /**
     * A getter with no backing field is not serialized, so the type comes from the class rather
     * than from JSON.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.PUSH_REQUEST_NATIVE
}
