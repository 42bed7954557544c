/*
 * Onboarding page-end event naming the page and sending the question, an optional answer and extra
 * params.
 */
package analytics5

import analytics3.AnalyticsEvent

class OnboardingEndEvent(
    private val pageNumber: Int,
    private val question: String,
    private val answer: String? = null,
    private val parameters: Map<String, String> = emptyMap()
) : AnalyticsEvent {

    override val eventName: String get() = String.format(EVENT_NAME, pageNumber)

    /**
     * Built fresh on each read; answer is left out when null or empty, and parameters go last,
     * overriding same keys.
     */
    override val params: Map<String, String> get() = mutableMapOf("question" to question).apply {
        if (!answer.isNullOrEmpty()) put("answer", answer)
        putAll(parameters)
    }

    companion object {
        private const val EVENT_NAME = "onboarding_%s_end"
    }
}
