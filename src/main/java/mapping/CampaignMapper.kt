package mapping

import campaign.CampaignDataProvider
import com.dradario.custompromos.config.entities.domain.limit.LimitType
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoAction.PROMO_CANCELED
import com.dradario.custompromos.promos.promo.PromoAction.PROMO_CLICKED
import com.dradario.custompromos.promos.promo.PromoAction.PROMO_CLOSED
import com.dradario.custompromos.promos.promo.PromoAction.PROMO_IMPRESSION
import app.promo.config.PromoDependencies
import events.cache.EventCache
import app.limit.Limit
import logging.Logger2 as Logger
import matching.PlacementTracker
import app.promo2.PromoConfigData
import promo.limit.CountPromoLimitHandler
import promo.limit.PromoLimitTracker
import promo.limit.TimePromoLimitHandler
import app.promo5.PromoStateHolders

class CampaignMapper {
  internal fun mapCampaign(campaign: CampaignDataProvider, dependencies: PromoDependencies): PromoConfigData {
    // Actions and limits follow the campaign's own placement and limit order.
    return PromoConfigData(campaign, toPromoActions(campaign), createLimits(campaign, dependencies))
  }

  private fun toPromoActions(campaign: CampaignDataProvider): List<EventCache> {
    val placements = campaign.data.placements
    // One PlacementTracker per placement; an empty placement list gives an empty result.
    return placements.mapTo(ArrayList(placements.size)) { PlacementTracker(it) }
  }

  private fun createLimits(campaign: CampaignDataProvider, dependencies: PromoDependencies): List<PromoLimitTracker> {
    val limits = campaign.data.limits
    return limits.mapTo(ArrayList(limits.size)) { createLimit(it, dependencies) }
  }

  private fun createLimit(limit: Limit, dependencies: PromoDependencies): PromoLimitTracker {
    // Holders are fetched again for each limit, not once per campaign.
    val stateHolders: PromoStateHolders = dependencies.promoHost.network
    val logger: Logger = dependencies.promoHost.logger
    // This when is an expression with no else, so a new LimitType fails compilation here.
    return when (limit.type) {
      LimitType.IMPRESSIONS -> createActionLimit(limit, PROMO_IMPRESSION, logger, stateHolders)
      LimitType.ACCEPTS -> createActionLimit(limit, PROMO_CLICKED, logger, stateHolders)
      LimitType.DECLINES -> createActionLimit(limit, PROMO_CANCELED, logger, stateHolders)
      LimitType.FREQUENCY -> createFrequencyLimit(limit, logger, stateHolders)
    }
  }

  private fun createActionLimit(
    limit: Limit,
    action: PromoAction,
    logger: Logger,
    stateHolders: PromoStateHolders
  ): CountPromoLimitHandler {
    // Counter state is keyed by limit id, so limits sharing an id share a counter.
    return CountPromoLimitHandler(
      limit,
      action,
      logger,
      stateHolders.limitCounterById(limit.id)
    )
  }

  private fun createFrequencyLimit(limit: Limit, logger: Logger, stateHolders: PromoStateHolders): TimePromoLimitHandler {
    // Frequency limits react to PROMO_CLOSED and keep time state, not a count, per limit id.
    return TimePromoLimitHandler(
      limit,
      PROMO_CLOSED,
      logger,
      stateHolders.limitActionTimeHolder(limit.id)
    )
  }
}
