package promo.limit

import app.limit.Limit
import app.promo5.ValueHolder
import com.dradario.custompromos.promos.promo.PromoAction
import logging.Logger2 as Logger

/**
 * Implementation of [PromoLimitHandler].
 * Stores limit data and validate limit state.
 *
 * @param limit related promo limit
 * @param targetPromoActionType promotion action that's is related to the limit
 * @param limitCountHolder stores action count. On each recorded action, the value increases
 */
internal class CountPromoLimitHandler(
    limit: Limit,
    targetPromoActionType: PromoAction,
    logger: Logger,
    private val limitCountHolder: ValueHolder<Int>
) : PromoLimitHandler(limit, targetPromoActionType, logger) {

    private fun logCounterChange(actionName: String) {
        logMessage(
            "$actionName counter for promo action ${getTargetPromoAction()} for limit with id '${this.limit.id}' " +
                "and name '${this.limit.name}'. Current value: ${this.limitCountHolder.value}"
        )
    }

    override fun recordAction() {
        // Each call adds one to the stored count, which persists in the holder.
        limitCountHolder.value++
        logCounterChange("Incremented")
    }

    override fun resetLimit() {
        // Zero is the starting count, so after a reset a positive limit needs limit.value new
        // actions before it is reached again.
        limitCountHolder.value = 0
        logCounterChange("Reset")
    }

    /**
     * Reached once the count equals the limit. For example, a limit value of 3 is reached after
     * the third recorded action.
     */
    override fun isLimitReached(): Boolean = limitCountHolder.value >= limit.value
}
