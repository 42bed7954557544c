package analytics8

import analytics.events.AnalyticsEvent

/**
 * Takes the app occurrences (session, install, onboarding) that the common analytics handlers
 * turn into analytics events.
 */
interface FacetoryEventHandler {
    fun handle(event: AnalyticsEvent)
}
