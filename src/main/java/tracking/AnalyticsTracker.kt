/*
 * Sends one "promo_action" analytics event per call, with the promo's parameters merged into it.
 */
package tracking

import analytics11.EventSender
import com.dradario.custompromos.promos.promo.PromoAction
import promo.PromoConfig

/**
 * Sends each promo action with the promo's name, type and campaign tracking params.
 */
class AnalyticsTracker(private val sender: EventSender) {

    fun trackPromoAction(promoAction: PromoAction, promoConfig: PromoConfig) {
        // Later maps win on key clashes, so extraParams override trackingParams and the four fixed
        // keys override both. For example, a tracking "campaign_id" is replaced by
        // promoConfig.campaignId.
        sender.sendEvent(
            "promo_action",
            promoConfig.trackingParams + promoConfig.extraParams + mapOf(
                "action" to promoAction.name.lowercase(),
                "promo_name" to promoConfig.name,
                "promo_type" to promoConfig.promoType.name.lowercase(),
                "campaign_id" to promoConfig.campaignId,
            )
        )
    }
}
