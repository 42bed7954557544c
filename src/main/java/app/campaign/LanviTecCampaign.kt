package app.campaign

import app.promo3.PromoTemplate
import campaign.CampaignConfig
import campaign.CampaignData
import campaign.LoadTimeoutConfig

/**
 * A cross-promotion campaign for another app; url is its store page.
 */
class LanviTecCampaign(
    campaignData: CampaignData,
    private val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    val preCacheStep: Int?,
    val url: String,
) : CampaignConfig, LoadTimeoutConfig {
    override val data: CampaignData = campaignData
    override val placement: PromoTemplate get() = promoTemplate

    /** The store page of the promoted app. */
    val appStoreUrl: String get() = url
}
