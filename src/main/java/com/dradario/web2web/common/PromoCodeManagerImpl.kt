/*
 * Forwards promo code redemption and validation to a PromoCodeResolver built from the web
 * subscriptions base URL, app name and logging flag, passing results and exceptions through
 * unchanged.
 */
package com.dradario.web2web.common

import com.dradario.web2web.backend.PromoCodeResolver
import com.dradario.web2web.base.PromoCodeManager

class PromoCodeManagerImpl(
    webSubscriptionsBaseUrl: String,
    webSubscriptionsAppName: String,
    webSubscriptionsEnableLogging: Boolean
) : PromoCodeManager {

    private val promoCodeResolver: PromoCodeResolver = PromoCodeResolver(
        baseUrl = webSubscriptionsBaseUrl,
        appName = webSubscriptionsAppName,
        enableLogging = webSubscriptionsEnableLogging
    )

    override fun redeemPromoCode(userToken: String, code: String) {
        promoCodeResolver.redeemPromoCode(code = code, userToken = userToken)
    }

    /**
     * Validation needs only the code and no user token, unlike redemption.
     */
    override fun validatePromoCode(code: String): Boolean {
        return promoCodeResolver.validatePromoCode(code = code)
    }
}
