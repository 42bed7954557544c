/*
 * Abstract base for a campaign record that kotlinx.serialization treats as polymorphic, so the
 * concrete subclass is chosen at runtime. Subclasses supply every property. The companion holds
 * the JSON key name for each field.
 */
package com.dradario.custompromos.config.entities.data.campaign

import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Polymorphic
@Serializable
abstract class CampaignEntity {

    abstract val id: String
    abstract val type: CampaignTypeEntity
    abstract val name: String
    abstract val slug: String
    /**
     * cardinality is the only var, so it can be reassigned after construction while the other
     * properties stay read-only.
     */
    abstract var cardinality: Int
    abstract val status: CampaignStatusEntity
    abstract val targetUsers: CampaignTargetUsersEntity
    /**
     * The link lists are nullable, so an absent list is separate from an empty one.
     */
    abstract val segmentLinks: List<SegmentLinkEntity>?
    abstract val placementLinks: List<PlacementLinkEntity>?
    abstract val limitLinks: List<LimitLinkEntity>?

    companion object {
        const val JSON_KEY_ID = "id"
        const val JSON_KEY_CARDINALITY = "cardinality"
        const val JSON_KEY_NAME = "name"
        // Key names can differ from property names: segmentLinks uses "segments".
        const val JSON_KEY_SEGMENT_LINKS = "segments"
        const val JSON_KEY_PLACEMENT_LINKS = "ad_placements"
        const val JSON_KEY_LIMIT_LINKS = "limits"
        const val JSON_KEY_STATUS = "status"
        const val JSON_KEY_TARGET_USERS = "target_users"
        const val JSON_KEY_SLUG = "slug"
    }
}
