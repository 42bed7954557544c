/*
 * Reports a failed suggested-training request; a null message still sends the error key, as an
 * empty string.
 */
package analytics3

data class SuggestedTrainingFailedEvent(private val errorMessage: String?) : AnalyticsEvent {
    override val eventName: String get() = "suggested_training_request_failed"

    override val params: Map<String, String> get() = mapOf("error" to (errorMessage ?: ""))
}
