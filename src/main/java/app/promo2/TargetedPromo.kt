/*
 * Sealed, so only types in this module and package implement it; adds target users.
 */
package app.promo2

import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import promo.PromoConfig

internal sealed interface TargetedPromo : PromoConfig {
    val targetUsers: CampaignTargetUsers
}
