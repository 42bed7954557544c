package analytics.events

/**
 * An app occurrence that the common event handlers (session start and day, install, boarding,
 * AppsFlyer source) may turn into analytics events.
 */
interface AnalyticsEvent
