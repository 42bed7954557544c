/*
 * SYSTEM_ALERT promo that copies the creative's action button, title, body and close-button texts,
 * with the close-button text stored as buttonText and everything else from BasePromo.
 */
package app.promo2

import com.dradario.custompromos.promos.promo.PromoType
import creatives.SystemAlertCreative

internal class SystemAlertPromo2(
    promoConfigData: PromoConfigData,
    creative: SystemAlertCreative,
) : BasePromo(PromoType.SYSTEM_ALERT, promoConfigData), SystemAlertPromoData {

    override val actionButtonText: String = creative.actionButtonText
    override val title: String = creative.titleText
    override val body: String = creative.bodyText
    override val buttonText: String = creative.closeButtonText
}
