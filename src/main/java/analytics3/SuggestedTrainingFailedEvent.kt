package analytics3

data class SuggestedTrainingFailedEvent(private val errorMessage: String?) : AnalyticsEvent {
    override fun getEventName(): String = "suggested_training_request_failed"

    /**
     * A null message becomes an empty string, so the error key is always sent.
     */
    override fun getParams(): Map<String, String> = mapOf("error" to (errorMessage ?: ""))
}
