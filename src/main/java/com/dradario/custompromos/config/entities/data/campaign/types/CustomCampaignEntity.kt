/*
 * Holds one campaign of the custom kind, decoded from and encoded to JSON, whose snake_case keys
 * map onto the shared campaign properties. It adds a free-form custom type string and an optional
 * JSON object of custom parameters.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import config.serialization.EmptyObjectSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * With "custom" as its serial name, this class is picked whenever polymorphic campaign data
 * carries that name; the placement, segment and limit lists become null when their keys are
 * missing, while customType is required.
 */
@Serializable
@SerialName("custom")
class CustomCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName("target_users") override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,

    @SerialName("ad_placements") override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName("segments") override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName("limits") override val limitLinks: List<LimitLinkEntity>? = null,

    @SerialName("custom_type") val customType: String,
    @SerialName("custom_params") @Serializable(EmptyObjectSerializer::class) val customParams: JsonObject? = null
) : CampaignEntity() {
    /**
     * A getter with no backing field is left out of serialization, so the campaign type always
     * comes from the class itself and is never read from the JSON.
     */
    override val type: CampaignTypeEntity get() = CampaignTypeEntity.CUSTOM
}
