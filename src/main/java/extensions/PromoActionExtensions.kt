package extensions

import com.dradario.custompromos.promos.promo.PromoAction
import promo2.PromoActions.isPromoCloseAction as closeAction
import promo2.PromoActions.isPromoShowAction as showAction

/** Whether the action asks for the promo to be shown. */
val PromoAction.isPromoShowAction: Boolean get() = showAction()

/** Whether the action ends the promo. */
val PromoAction.isPromoCloseAction: Boolean get() = closeAction()
