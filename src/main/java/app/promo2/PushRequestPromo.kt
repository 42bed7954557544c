/*
 * PUSH_REQUEST_NATIVE promo with no fields of its own beyond BasePromo.
 */
package app.promo2

import com.dradario.custompromos.promos.promo.PromoType

internal class PushRequestPromo(promoConfigData: PromoConfigData) :
    BasePromo(PromoType.PUSH_REQUEST_NATIVE, promoConfigData), PushRequestPromoData
