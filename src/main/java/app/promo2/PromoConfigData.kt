/*
 * Bundles the campaign with its event-cache and limit-tracker lists, which BasePromo reads when it
 * is built.
 */
package app.promo2

import campaign.CampaignDataProvider
import events.cache.EventCache
import promo.limit.PromoLimitTracker

internal class PromoConfigData(
    val campaign: CampaignDataProvider,
    val promoHandlers: List<EventCache>,
    val promoLimitHandlers: List<PromoLimitTracker>
)
