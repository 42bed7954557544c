/*
 * Turns a filter selection into the filter_applied event, flattening the chosen filter, all chosen
 * filters and a count into string params at construction.
 */
package analytics3

import face.yoga.skincare.domain.entity.DurationFilter
import face.yoga.skincare.domain.entity.IntensityFilter
import face.yoga.skincare.domain.entity.MoreTargetedSessionsFilter
import face.yoga.skincare.domain.entity.SubtypeFilter

data class FilterAppliedAnalyticsEvent(
    private val selectedFilter: MoreTargetedSessionsFilter,
    private val allFilters: List<MoreTargetedSessionsFilter>,
    private val number: Int
) : AnalyticsEvent {
    override val eventName = "filter_applied"
    override val params: Map<String, String> = buildMap {
        // The label follows the filter's type, not its value; the when needs no else because it
        // covers every subtype.
        put("name", when (selectedFilter) {
            is IntensityFilter -> "Intensity"
            is SubtypeFilter -> "Type"
            is DurationFilter -> "Duration"
        })
        // Lists every entry of the chosen filter's type, comma-joined, so all durations are sent
        // even when one is picked.
        put("options", when (selectedFilter) {
            is IntensityFilter -> IntensityFilter.entries.joinToString(",") { it.analyticsName }
            is SubtypeFilter -> SubtypeFilter.entries.joinToString(",") { it.analyticsName }
            is DurationFilter -> DurationFilter.entries.joinToString(",") { it.analyticsName }
        })
        put("options_choosed", selectedFilter.analyticsName)
        put("type", "videos")
        // An empty list gives an empty string.
        put("all_filters_choices", allFilters.joinToString(",") { it.analyticsName })
        put("number", number.toString())
    }
}
