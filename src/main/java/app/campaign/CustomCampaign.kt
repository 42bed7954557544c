package app.campaign

import campaign.CampaignData
import campaign.CampaignDataProvider

/**
 * A campaign the app shows itself: the custom type names its handler, the params configure it.
 */
class CustomCampaign(
    campaignData: CampaignData,
    private val customType: String,
    private val customParams: Map<String, Any>,
) : CampaignDataProvider {
    override val data: CampaignData = campaignData

    val customId: String get() = customType

    val params: Map<String, Any> get() = customParams
}
