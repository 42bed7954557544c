/*
 * HTML promo config: the creative's URL and a load timeout in seconds.
 */
package app.promo2

import promo.PromoConfig

internal interface HtmlPromoData : PromoConfig {

    val creativeUrl: String

    val loadTimeoutSeconds: Int
}
