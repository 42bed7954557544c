package app.campaign

import app.promo3.PromoTemplate
import campaign.CampaignConfig
import campaign.CampaignData
import campaign.LoadTimeoutConfig

/**
 * A campaign shown as a notification-style promo template.
 */
class NotificationCampaign(
    campaignData: CampaignData,
    private val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    val preCacheStep: Int?,
) : CampaignConfig, LoadTimeoutConfig {
    override val data: CampaignData = campaignData
    override val placement: PromoTemplate get() = promoTemplate
}
