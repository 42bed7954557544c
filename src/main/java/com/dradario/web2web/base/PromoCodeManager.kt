package com.dradario.web2web.base

/**
 * Only redeeming needs the user token. Validation answers with a Boolean.
 */
interface PromoCodeManager {

    /**
     * Validates PromoCode entered by a user.
     *
     * @param code - promocode string
     *
     * @return whether promocode is valid
     */
    fun validatePromoCode(code: String): Boolean

    /**
     * Redeems PromoCode entered by a user.
     *
     * @param userToken - token of current user
     * @param code - promocode string
     */
    fun redeemPromoCode(userToken: String, code: String)
}
