/*
 * Moves both PromoCodeManager calls onto Dispatchers.IO with withContext, so suspending callers
 * wait without blocking their own thread. redeemPromoCode drops any return value, while
 * validatePromoCode passes the Boolean through.
 */
package com.dradario.web2web.common_coroutine

import com.dradario.web2web.base.PromoCodeManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoroutinesPromoCodeManagerWrapper(
    private val promoCodeManager: PromoCodeManager
) {

    suspend fun redeemPromoCode(userToken: String, code: String) {
        withContext(Dispatchers.IO) {
            promoCodeManager.redeemPromoCode(userToken, code)
        }
    }

    suspend fun validatePromoCode(code: String): Boolean = withContext(Dispatchers.IO) {
        promoCodeManager.validatePromoCode(code)
    }
}
