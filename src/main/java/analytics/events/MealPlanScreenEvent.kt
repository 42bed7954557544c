/*
 * Builds an analytics event for a meal plan screen opening or closing. Its params name the plan,
 * its placement and whether the description view or the plan itself was shown.
 */
package analytics.events

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.logger.events.mealplans.MealPlanPlacement

class MealPlanScreenEvent(
    isOpen: Boolean,
    private val id: String,
    private val placement: MealPlanPlacement,
    private val isDescription: Boolean,
) : AnalyticsEvent {

    override val eventName: String = if (isOpen) {
        "meal_plan_screen_open"
    }
    else {
        "meal_plan_screen_close"
    }

    override val params: Map<String, String> = buildParams()

    private fun buildParams(): Map<String, String> = mapOf(
        "meal_plan_identifier" to id,
        "placement" to placement.analyticsName,
        "screen_type" to if (isDescription) "description" else "meal_plan",
    )
}
