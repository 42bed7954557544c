package app.campaign

import app.promo3.PromoTemplate
import campaign.CampaignConfig
import campaign.CampaignData
import campaign.LoadTimeoutConfig

/**
 * A campaign that opens an external link from its promo template.
 */
class ExternalCampaign(
    campaignData: CampaignData,
    private val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    val preCacheStep: Int?,
    val url: String,
) : CampaignConfig, LoadTimeoutConfig {
    override val data: CampaignData = campaignData
    override val placement: PromoTemplate get() = promoTemplate
}
