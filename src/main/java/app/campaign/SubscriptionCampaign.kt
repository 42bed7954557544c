/*
 * Campaign config that bundles campaign data with a load timeout and an optional pre-cache step.
 */
package app.campaign

import app.promo3.PromoTemplate
import campaign.CampaignConfig
import campaign.CampaignData
import campaign.LoadTimeoutConfig

data class SubscriptionCampaign(
    override val data: CampaignData,

    private val promoTemplate: PromoTemplate,
    override val loadTimeoutSeconds: Int,
    val preCacheStep: Int?
) : CampaignConfig, LoadTimeoutConfig {
    /**
     * Exposes the private promo template as the placement.
     */
    override val placement get() = promoTemplate
}
