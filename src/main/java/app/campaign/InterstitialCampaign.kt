package app.campaign

import campaign.CampaignData
import campaign.LoadTimeoutConfig

/**
 * A full-screen ad campaign.
 */
class InterstitialCampaign(
    campaignData: CampaignData,
    override val loadTimeoutSeconds: Int,
    val preCacheStep: Int?,
) : LoadTimeoutConfig {
    override val data: CampaignData = campaignData
}
