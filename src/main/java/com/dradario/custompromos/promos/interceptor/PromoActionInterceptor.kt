/*
 * Lets an interceptor decide whether a promo action is handled outside the promo: intercept
 * returns InterceptResult, and only ACTION_CONSUMED stops the promo's own handling. FlowController
 * reports outcomes back to one listener for one config, and both consume and ignore finish with a
 * closed notification.
 */
package com.dradario.custompromos.promos.interceptor

import actions.PromoActionListener
import promo.PromoConfig
import com.dradario.custompromos.promos.promo.PromoAction

abstract class PromoActionInterceptor {

    abstract fun intercept(
        promoAction: PromoAction,
        promoConfig: PromoConfig,
        flowController: FlowController
    ): InterceptResult

    enum class InterceptResult {

        ACTION_CONSUMED,
        ACTION_IGNORED;

        internal fun isActionConsumed() = this == ACTION_CONSUMED
    }

    /**
     * Only this module can construct it, so interceptors receive controllers and never build their
     * own.
     */
    class FlowController internal constructor(
        private val config: PromoConfig,
        private val listener: PromoActionListener
    ) {

        fun consume() {
            notifyOpened()
            notifyClosed()
        }

        fun ignore() {
            notifyDismissed()
            notifyClosed()
        }

        fun notifyClosed() = listener.onClosed(config)

        private fun notifyOpened() = listener.onOpened(config)

        private fun notifyDismissed() = listener.onClicked(config)
    }

}
