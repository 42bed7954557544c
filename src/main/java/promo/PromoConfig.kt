package promo

import com.dradario.custompromos.promos.promo.PromoType
import events.cache.EventCache
import promo.limit.PromoLimitTracker

/**
 * One promo as the campaign config describes it: its kind, the campaign it comes from, the events
 * that show it and the limits that hold it back.
 */
interface PromoConfig {
    val promoType: PromoType
    val campaignId: String
    val priority: Int
    val promoHandlers: List<EventCache>
    val promoLimitHandlers: List<PromoLimitTracker>
    val trackingParams: Map<String, String>

    /** Params of the showing occasion (the event and placement), added when the promo is shown. */
    val extraParams: MutableMap<String, String>

    /** The name used in logs and analytics; the campaign id. */
    val name: String get() = campaignId

    /** The events that show this promo. */
    val actions: List<EventCache> get() = promoHandlers
}
