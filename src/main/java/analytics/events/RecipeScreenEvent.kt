/*
 * Describes a recipe screen open or close for analytics. Its params send the recipe id, the source
 * and the day, with the day as decimal text, and stay fixed once built.
 */
package analytics.events

import analytics3.AnalyticsEvent

data class RecipeScreenEvent(
    val isOpen: Boolean,
    val id: String,
    val source: String,
    val day: Int,
) : AnalyticsEvent {

    override val eventName: String = if (isOpen) {
        "recipe_screen_open"
    }
    else {
        "recipe_screen_close"
    }

    override val params: Map<String, String> = buildParams()

    private fun buildParams(): Map<String, String> = mapOf(
        "recipe_identifier" to id,
        "source" to source,
        "day" to day.toString(),
    )
}
