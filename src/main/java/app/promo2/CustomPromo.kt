/*
 * CUSTOM_PROMO promo that copies the campaign's params map and custom id, taking the rest from
 * BasePromo.
 */
package app.promo2

import app.campaign.CustomCampaign
import com.dradario.custompromos.promos.promo.PromoType

internal class CustomPromo(
    promoConfigData: PromoConfigData,
    campaign: CustomCampaign,
) : BasePromo(PromoType.CUSTOM_PROMO, promoConfigData), CustomPromoData {

    override val params: Map<String, Any> = campaign.params
    override val customId: String = campaign.customId
}
