/*
 * Classifies promo actions: both PROMO_CLOSED and PROMO_FAILED_TO_SHOW count as closing, and only
 * PROMO_IMPRESSION counts as showing.
 */
package promo2

import com.dradario.custompromos.promos.promo.PromoAction

object PromoActions {
    fun PromoAction.isPromoCloseAction(): Boolean {
        return this == PromoAction.PROMO_CLOSED || this == PromoAction.PROMO_FAILED_TO_SHOW
    }

    fun PromoAction.isPromoShowAction(): Boolean {
        return this === PromoAction.PROMO_IMPRESSION
    }
}
