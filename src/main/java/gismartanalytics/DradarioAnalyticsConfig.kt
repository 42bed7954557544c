package gismartanalytics

/**
 * Settings of [DradarioAnalyst]: the app's id in the maker's BI analytics and the mode it runs in.
 */
class DradarioAnalyticsConfig(
    val analyticsId: String,
    val mode: DradarioAnalyst.Mode,
)
