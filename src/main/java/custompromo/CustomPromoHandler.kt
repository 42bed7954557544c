package custompromo

import app.promo2.CustomPromoData
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor

/**
 * Shows the custom promo whose custom id equals [promoId], and reports its end through the flow
 * controller.
 */
interface CustomPromoHandler {

    val promoId: String

    fun intercept(promoConfig: CustomPromoData, flowController: PromoActionInterceptor.FlowController)
}
