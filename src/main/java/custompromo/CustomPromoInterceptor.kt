package custompromo

import app.promo2.CustomPromoData
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import extensions.isPromoShowAction
import promo.PromoConfig

/**
 * Hands each custom promo that is about to show to the handler registered for its custom id. A
 * promo with no handler, and every other action, goes on to the engine's default handling.
 */
open class CustomPromoInterceptor : PromoActionInterceptor() {

    private val handlers = linkedMapOf<String, CustomPromoHandler>()

    /** Registers [handler]; a later handler with the same id replaces the earlier one. */
    fun add(handler: CustomPromoHandler) {
        synchronized(handlers) { handlers[handler.promoId] = handler }
    }

    fun handlerFor(customId: String): CustomPromoHandler? = synchronized(handlers) { handlers[customId] }

    override fun intercept(
        promoAction: PromoAction,
        promoConfig: PromoConfig,
        flowController: PromoActionInterceptor.FlowController
    ): PromoActionInterceptor.InterceptResult {
        if (!promoAction.isPromoShowAction || promoConfig !is CustomPromoData) {
            return PromoActionInterceptor.InterceptResult.ACTION_IGNORED
        }
        val handler = handlerFor(promoConfig.customId) ?: return PromoActionInterceptor.InterceptResult.ACTION_IGNORED
        handler.intercept(promoConfig, flowController)
        return PromoActionInterceptor.InterceptResult.ACTION_CONSUMED
    }
}
