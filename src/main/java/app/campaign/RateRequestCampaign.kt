package app.campaign

import campaign.CampaignData
import campaign.CampaignDataProvider

/**
 * A request of the system in-app rating dialog.
 */
class RateRequestCampaign(campaignData: CampaignData) : CampaignDataProvider {
    override val data: CampaignData = campaignData
}
