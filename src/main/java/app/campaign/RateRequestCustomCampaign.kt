package app.campaign

import app.promo3.PromoTemplate
import campaign.CampaignConfig
import campaign.CampaignData
import campaign.LoadTimeoutConfig

/**
 * A rating request drawn from a promo template; url opens the rating page.
 */
class RateRequestCustomCampaign(
    campaignData: CampaignData,
    private val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    val preCacheStep: Int?,
    private val rateUrl: String,
) : CampaignConfig, LoadTimeoutConfig {
    override val data: CampaignData = campaignData
    override val placement: PromoTemplate get() = promoTemplate

    /** The page that takes the rating. */
    val url: String get() = rateUrl
}
