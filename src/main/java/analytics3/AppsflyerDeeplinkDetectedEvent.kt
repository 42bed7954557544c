/*
 * Reports a detected AppsFlyer deep link, passing its media source and campaign through unchanged
 * as the only two parameters.
 */
package analytics3

data class AppsflyerDeeplinkDetectedEvent(private val mediaSource : String,
                                     private val campaign : String) : AnalyticsEvent {
    override val eventName: String get() = "appsflyer_deeplink_detected"

    override val params: Map<String, String> get() = mapOf("mediaSource" to mediaSource, "campaign" to campaign)
}
