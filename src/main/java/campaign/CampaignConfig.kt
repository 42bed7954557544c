/*
 * Campaign data provider that also exposes a promo template as placement.
 */
package campaign

import app.promo3.PromoTemplate

interface CampaignConfig : CampaignDataProvider {

    val placement: PromoTemplate
}
