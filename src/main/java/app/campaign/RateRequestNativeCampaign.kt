/*
 * Wraps a CampaignData so it can be supplied wherever a CampaignDataProvider is expected.
 */
package app.campaign

import campaign.CampaignData
import campaign.CampaignDataProvider

data class RateRequestNativeCampaign(
    override val data: CampaignData
) : CampaignDataProvider
