package face.yoga.skincare.domain.logger.events.complete

import analytics3.AnalyticsEvent
import util2.ProviderHolder

/**
 * The training-complete screen shown or closed, with where the training came from, the target
 * course's name (empty for others) and the program day.
 */
data class CompleteScreenAnalyticsEvent(
    private val action: Action,
    private val source: Source,
    private val target: String,
    private val day: Int,
) : AnalyticsEvent {

    enum class Action(override val value: String) : ProviderHolder<String> {
        VIEW("complete_screen_view"),
        CLOSED("complete_screen_closed")
    }

    enum class Source(override val value: String) : ProviderHolder<String> {
        PP("pp"),
        TARGET("target"),
        SINGLE("single")
    }

    override val eventName = action.value
    override val params = mapOf("source" to source.value, "target" to target, "day" to day.toString())
}
