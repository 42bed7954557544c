/*
 * Reports a tap on a card, with the card's action type and whether it was locked, as string
 * parameters.
 */
package app.analytics.training

import analytics3.AnalyticsEvent

import face.yoga.skincare.domain.logger.events.today.PpCardTapAnalyticsEvent

data class PpCardOpenAnalyticsEvent(
    val type: PpCardTapAnalyticsEvent.Action,
    val isLocked: Boolean,
) : AnalyticsEvent {
    override val eventName: String = "pp_card_open"
    /**
     * The map is built once at construction, so the event's parameters never change after it is
     * created.
     */
    override val params: Map<String, String> = mapOf(
        "type" to type.analyticsName,
        "is_locked" to isLocked.toString(),
    )
}
