/*
 * BANNER promo whose URL comes from the creative's banner image URL and whose load timeout is
 * given by the caller.
 */
package app.promo2

import com.dradario.custompromos.promos.promo.PromoType
import creatives.BannerCreative

internal class BannerPromo(
    promoConfigData: PromoConfigData,
    creative: BannerCreative,
    loadTimeoutSeconds: Int
) : BasePromo(PromoType.BANNER, promoConfigData), BannerPromoData {

    override val loadTimeoutSeconds: Int = loadTimeoutSeconds
    override val url: String = creative.bannerImageUrl
}
