/*
 * INTERSTITIAL promo whose pre-cache step is supplied by the caller, with campaign id, priority,
 * handlers and tracking from BasePromo.
 */
package app.promo2

import app.campaign.InterstitialCampaign
import com.dradario.custompromos.promos.promo.PromoType

internal class InterstitialPromo(
    promoConfigData: PromoConfigData,
    campaign: InterstitialCampaign,
    override val preCacheStep: Int,
) : BasePromo(PromoType.INTERSTITIAL, promoConfigData), InterstitialPromoData {

    private val loadTimeoutSeconds: Int = campaign.loadTimeoutSeconds
}
