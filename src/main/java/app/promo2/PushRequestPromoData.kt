/*
 * Marker config for push request promos; adds nothing to PromoConfig.
 */
package app.promo2

import promo.PromoConfig

internal interface PushRequestPromoData : PromoConfig
