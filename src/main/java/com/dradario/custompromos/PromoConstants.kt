package com.dradario.custompromos

import analytics.events4.AnalyticsEvent

/**
 * Constants of the promo engine.
 */
object PromoConstants {

    /**
     * Events the engine sends itself, so that config placements can show promos on them.
     */
    enum class DefaultEvents(val eventName: String) {
        OnLaunch("on_launch"),
        OnEnterForeground("on_enter_foreground"),
        OnEnterBackground("on_enter_background"),
        OnDay("on_day");

        fun obtain(): AnalyticsEvent = AnalyticsEvent.create(eventName)
    }
}
