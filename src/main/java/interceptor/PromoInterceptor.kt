package interceptor

import custompromo.CustomPromoHandler

/**
 * A handler of one custom promo, as the app's promo handlers implement it.
 */
interface PromoInterceptor : CustomPromoHandler
