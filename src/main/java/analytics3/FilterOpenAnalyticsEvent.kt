/*
 * Builds filter_open from the filter whose panel opened, sending its category label and the full
 * option list as strings, computed once at construction.
 */
package analytics3

import face.yoga.skincare.domain.entity.DurationFilter
import face.yoga.skincare.domain.entity.IntensityFilter
import face.yoga.skincare.domain.entity.MoreTargetedSessionsFilter
import face.yoga.skincare.domain.entity.SubtypeFilter

data class FilterOpenAnalyticsEvent(
    private val selectedFilter: MoreTargetedSessionsFilter
) : AnalyticsEvent {
    override val eventName = "filter_open"
    override val params: Map<String, String> = buildMap {
        put("name", when (selectedFilter) {
            is IntensityFilter -> "Intensity"
            is SubtypeFilter -> "Type"
            is DurationFilter -> "Duration"
        })
        // Joins every entry of that filter's type with commas and no spaces, whichever single
        // value was passed in.
        put("options", when (selectedFilter) {
            is IntensityFilter -> IntensityFilter.entries.joinToString(",") { it.analyticsName }
            is SubtypeFilter -> SubtypeFilter.entries.joinToString(",") { it.analyticsName }
            is DurationFilter -> DurationFilter.entries.joinToString(",") { it.analyticsName }
        })
    }
}
