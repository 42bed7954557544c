/*
 * Marker config for rate request promos; adds nothing to PromoConfig.
 */
package app.promo2

import promo.PromoConfig

internal interface RateRequestPromoData : PromoConfig
