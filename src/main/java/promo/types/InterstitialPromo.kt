/*
 * Interstitial promo whose default showOnActivity only logs a warning and reports dismissal. The
 * class is open, so subclasses can override that path. complete() lets callers report completion,
 * and matchesEvent decides whether an analytics event should trigger pre-caching.
 */
package promo.types

import android.app.Activity

import analytics.events4.AnalyticsEvent
import app.promo2.InterstitialPromoData
import app.promo5.ValueHolder
import com.dradario.custompromos.promos.promo.promotypes.BasePromo
import logging.Logger2

internal open class InterstitialPromo(
    config: InterstitialPromoData,
    relatedCampaignId: String,
    private val logger: Logger2
) : BasePromo<InterstitialPromoData>(
    config,
    relatedCampaignId
) {

    override fun showOnActivity(activity: Activity) {
        logger.warn(
            "InterstitialPromo",
            "Interstitial campaign wasn't intercepted and failed to show. " +
                    "Campaign name: '${config.name}'."
        )
        notifyDismissed()
    }

    fun complete() {
        notifyCompleted()
    }

    /**
     * Returns true if any action accepts the event. Each action gets the event name and params,
     * the counter's current value as the occurrence number, and the config's pre-cache step. It
     * returns false when there are no actions.
     */
    fun matchesEvent(
        event: AnalyticsEvent,
        eventCounter: ValueHolder<Int>
    ): Boolean {
        val preCacheStep = config.preCacheStep
        val eventCacheAppropriateCount = eventCounter.value
        return actions.any { action ->
            action.shouldPreCacheEvent(
                eventName = event.name,
                eventParams = event.params,
                eventOccurrenceNumber = eventCacheAppropriateCount,
                targetPreCacheStep = preCacheStep
            )
        }
    }

    companion object
}
