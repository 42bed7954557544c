package promo.limit

import app.limit.Limit
import app.promo5.ValueHolder
import com.dradario.custompromos.promos.promo.PromoAction
import logging.Logger2 as Logger
import java.util.concurrent.TimeUnit

/**
 * Implementation of [PromoLimitHandler].
 * Stores limit data and validate limit state.
 *
 * @param limit related promo limit
 * @param targetPromoActionType promotion action that's is related to the limit
 * @param lastTargetActionTimeHolder stores time of last action. After each action time will be changed to current
 */
internal class TimePromoLimitHandler(
    limit: Limit,
    targetPromoActionType: PromoAction,
    logger: Logger,
    private val lastTargetActionTimeHolder: ValueHolder<Long>
) : PromoLimitHandler(limit, targetPromoActionType, logger) {
    /**
     * limit.value is in seconds. For example, 3600 gives 3,600,000 ms.
     */
    private val limitPeriodMillis: Long = TimeUnit.SECONDS.toMillis(limit.value.toLong())

    private fun logActionTime(actionName: String) {
        logMessage(
            "$actionName last action time for promo action '${getTargetPromoAction()}' " +
                "for limit with id '${this.limit.id}' and name '${this.limit.name}'. Current value: ${this.lastTargetActionTimeHolder.value}"
        )
    }

    override fun recordAction() {
        lastTargetActionTimeHolder.value = System.currentTimeMillis()
        logActionTime("Updated")
    }

    override fun resetLimit() {
        // Time zero lies far in the past, so after a reset the limit is not reached for any
        // realistic period.
        lastTargetActionTimeHolder.value = 0L
        logActionTime("Reset")
    }

    override fun isLimitReached(): Boolean {
        val timeFromStartOfLimitPeriod = System.currentTimeMillis() - lastTargetActionTimeHolder.value
        // Reached while the last action is at most limitPeriodMillis old, with the boundary
        // included. For example, a 60 s limit is still reached exactly 60,000 ms after the action.
        return timeFromStartOfLimitPeriod <= limitPeriodMillis
    }
}
