package app.campaign

import campaign.CampaignData
import campaign.CampaignDataProvider

/**
 * A request of the system notification permission.
 */
class PushRequestNativeCampaign(campaignData: CampaignData) : CampaignDataProvider {
    override val data: CampaignData = campaignData
}
