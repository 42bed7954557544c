/*
 * Analytics event whose only field is the session number.
 */
package app.session3

import analytics.events.AnalyticsEvent

data class SessionStartEvent(val sessionNumber: Int) : AnalyticsEvent
