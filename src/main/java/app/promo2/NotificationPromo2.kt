/*
 * NOTIFICATION promo built from the creative's texts; its title and body are copied as they are,
 * and buttonText holds the creative's close-button text.
 */
package app.promo2

import com.dradario.custompromos.promos.promo.PromoType
import creatives.NotificationCreative

internal class NotificationPromo2(
    promoConfigData: PromoConfigData,
    creative: NotificationCreative,
) : BasePromo(PromoType.NOTIFICATION, promoConfigData), NotificationPromoData {

    override val title: String = creative.titleText
    override val body: String = creative.bodyText
    override val buttonText: String = creative.closeButtonText
}
