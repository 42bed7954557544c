/*
 * Gates each intercepted promo through shouldShow, then keeps its flow controller so the later
 * close callback can report back to it. A rejected promo closes its flow at once and stores
 * nothing. An accepted one calls showPromo only after both fields are set.
 */
package face.yoga.skincare.app.st

import app.di.activity.PromoClosedHandler
import app.promo.Completed
import app.promo2.CustomPromoData
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.unitSuccess
import interceptor.PromoInterceptor

abstract class BasePromoHandler : PromoInterceptor, PromoClosedHandler {

  protected abstract fun showPromo(promoConfig: CustomPromoData)

  private var promoConfig: CustomPromoData? = null

  protected var flowController: PromoActionInterceptor.FlowController? = null

  final override fun intercept(
    promoConfig: CustomPromoData,
    flowController: PromoActionInterceptor.FlowController
  ) {
    if (!shouldShow(promoConfig)) {
      flowController.notifyClosed()
      return
    }

    this.promoConfig = promoConfig
    this.flowController = flowController
    showPromo(promoConfig)
  }

  protected open fun shouldShow(promoConfig: CustomPromoData) = true

  override fun onPromoClosed(wasClicked: Boolean) =
    flowController?.let { flowController ->
      if (wasClicked) {
        flowController.ignore()
      }
      else {
        flowController.consume()
      }

      // Clearing the controller makes a repeated close, or a close with no promo open, return
      // Left(Completed) instead of reporting twice.
      this@BasePromoHandler.flowController = null

      unitSuccess
    } ?: Either.Left(Completed)
}
