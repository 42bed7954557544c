/*
 * Interstitial promo config that adds only a pre-cache step to PromoConfig.
 */
package app.promo2

import promo.PromoConfig

internal interface InterstitialPromoData : PromoConfig {
    val preCacheStep: Int
}
