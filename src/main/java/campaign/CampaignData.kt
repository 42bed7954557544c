/*
 * Immutable record of one campaign: identity fields, status, type, target users, a cardinality
 * count, placements, segments and limits. Status and segments are private, so outside code cannot
 * read them directly.
 */
package campaign

import audience.segment.Segment
import app.limit.Limit
import com.dradario.custompromos.config.entities.domain.campaign.CampaignStatus
import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.config.entities.domain.campaign.CampaignType
import placement.Placement

data class CampaignData(
    val id: String,
    val name: String,
    val slug: String,
    private val status: CampaignStatus,
    val type: CampaignType,
    val targetUsers: CampaignTargetUsers,
    val cardinality: Int,
    val placements: List<Placement>,
    private val segments: List<Segment>,
    val limits: List<Limit>
)
