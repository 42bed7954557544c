/*
 * Banner promo config: the URL to load and a load timeout in seconds.
 */
package app.promo2

import promo.PromoConfig

internal interface BannerPromoData : PromoConfig {

    val url: String

    val loadTimeoutSeconds: Int
}
