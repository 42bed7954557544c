package analytics3

data class AppsflyerDeeplinkDetectedEvent(private val mediaSource : String,
                                     private val campaign : String) : AnalyticsEvent {
    override fun getEventName(): String = "appsflyer_deeplink_detected"

    /**
     * Both values are non-null, so both keys are always sent, possibly as empty strings.
     */
    override fun getParams(): Map<String, String> = mapOf("mediaSource" to mediaSource, "campaign" to campaign)
}
