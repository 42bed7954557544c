/*
 * HTML promo whose creative URL is the creative's htmlUrl and whose load timeout in seconds comes
 * from the caller.
 */
package app.promo2

import app.banner.HtmlCache
import com.dradario.custompromos.promos.promo.PromoType
import creatives.HtmlCreative

internal class HtmlPromo(
    promoConfigData: PromoConfigData,
    creative: HtmlCreative,
    override val loadTimeoutSeconds: Int,
    private val cache: HtmlCache,
) : BasePromo(PromoType.HTML, promoConfigData), HtmlPromoData {

    override val creativeUrl: String = creative.htmlUrl
}
