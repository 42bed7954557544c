package actions

import com.dradario.custompromos.promos.promo.PromoAction
import promo.PromoConfig

/**
 * Receives every action of a promo. The on* helpers turn a promo event into its PromoAction.
 */
abstract class PromoActionListener {

    abstract fun onAction(promoAction: PromoAction, promoConfig: PromoConfig)

    /** The promo is attached to an activity and asks to be shown. */
    fun onAttached(config: PromoConfig) = onAction(PromoAction.PROMO_IMPRESSION, config)

    fun onOpened(config: PromoConfig) = onAction(PromoAction.PROMO_OPENED, config)

    fun onClicked(config: PromoConfig) = onAction(PromoAction.PROMO_CLICKED, config)

    fun onDismissed(config: PromoConfig) = onAction(PromoAction.PROMO_CANCELED, config)

    fun onClosed(config: PromoConfig) = onAction(PromoAction.PROMO_CLOSED, config)

    fun onCompleted(config: PromoConfig) = onAction(PromoAction.PROMO_COMPLETED, config)
}
