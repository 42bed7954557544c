package promo.limit

import com.dradario.custompromos.promos.promo.PromoAction

/**
 * Promo limits processor
 */
interface PromoLimitTracker {
    /**
     * @return action type which affects limit counter
     */
    fun getTargetPromoAction(): PromoAction

    /**
     * Returns true if the limit is reached
     */
    fun isLimitReached(): Boolean

    /**
     * Changes limit state
     */
    fun recordAction()

    /**
     * Changes limit state depending on the limit settings
     */
    fun enforce()
}
