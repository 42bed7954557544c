package interceptor

/**
 * The custom promo interceptor the main activity registers for PromoType.CUSTOM_PROMO.
 */
class CustomPromoInterceptor : custompromo.CustomPromoInterceptor()
