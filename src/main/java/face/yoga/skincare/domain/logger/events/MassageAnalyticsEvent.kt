/*
 * Builds an analytics event for a massage exercise. The event name is a source prefix followed by
 * the action's value. The params always carry the exercise name, and add a rounded completed
 * percent only for STOP.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent
import util2.ProviderHolder as OnboardingChoiceValues
import kotlin.math.ceil

data class MassageAnalyticsEvent(
    private val massageSource: MassageSource,
    private val action: Action,
    private val exerciseName: String,
    private val completedPercent: Double
) : AnalyticsEvent {
    
    /**
     * Both values are computed once during construction from the constructor fields, so they stay
     * fixed for the instance's lifetime.
     */
    override val eventName = buildEventName()
    override val params = buildParams()
    
    private fun buildEventName(): String {
        val prefix = when (massageSource) {
            // For example, TODAY with STOP gives td_massage_stop.
            MassageSource.TODAY -> "td_"
            MassageSource.FACE_EXERCISES -> "ex_"
        }
        return prefix + action.value
    }
    
    private fun buildParams(): Map<String, String> {
        val baseParams = mutableMapOf("exercise_name" to exerciseName)
        
        // Только для STOP добавляем completed_percent
        if (action == Action.STOP) {
            baseParams["completed_percent"] = formatCompletedPercent(completedPercent)
        }
        
        return baseParams
    }
    
    private fun formatCompletedPercent(percent: Double): String {
        // Доля (0..1) переводится в проценты с округлением вверх до ближайших 10%
        val rounded = (ceil(percent * 10.0) * 10.0).toInt()
        return rounded.toString()
    }
    
    
    enum class Action(override val value: String) : OnboardingChoiceValues<String> {
        START("massage_start"),
        END("massage_end"),
        STOP("massage_stop")
    }
}
