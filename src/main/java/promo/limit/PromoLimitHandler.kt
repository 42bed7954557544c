package promo.limit

import app.limit.Limit
import com.dradario.custompromos.promos.promo.PromoAction
import logging.Logger2 as Logger

/**
 * Handles and records promotion limit and it's state.
 *
 * @param limit related promo limit
 * @param targetPromoActionType promotion action that's is related to the limit
 */
internal abstract class PromoLimitHandler(
    open val limit: Limit,
    private val targetPromoActionType: PromoAction,
    private val logger: Logger
) : PromoLimitTracker {

    override fun getTargetPromoAction(): PromoAction = targetPromoActionType

    /**
     * Final, so every subclass resets only when the limit asks for it on app update. Otherwise the
     * stored state is kept.
     */
    final override fun enforce() {
        if (limit.resetOnAppUpdate) {
            resetLimit()
        }
    }

    abstract fun resetLimit()

    protected fun logMessage(message: String) {
        logger.d("PromoLimitHandler", message)
    }
}
