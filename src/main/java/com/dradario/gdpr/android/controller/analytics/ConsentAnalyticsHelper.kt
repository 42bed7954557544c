/*
 * Sends consent events to an EventTracker as their key plus their payload, with an empty map used
 * when the payload is null, and maps settings sources to the lowercase labels that events carry.
 */
package com.dradario.gdpr.android.controller.analytics

import app.analytics.EventTracker
import app.consent2.ConsentData

internal class ConsentAnalyticsHelper(private val analytics: EventTracker) {

    enum class SettingsSource {
        POPUP,
        SETTINGS;

        companion object {
            fun toLabel(source: SettingsSource): String {
                return when (source) {
                    POPUP -> "popup"
                    SETTINGS -> "settings"
                }
            }
        }
    }

    fun track(event: ConsentData) {
        analytics.trackEvent(event.key, event.payload.orEmpty())
    }
}
