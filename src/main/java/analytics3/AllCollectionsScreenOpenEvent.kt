/*
 * Reports the all-collections screen opening, always with the fixed placement face_care_tab.
 */
package analytics3

class AllCollectionsScreenOpenEvent : AnalyticsEvent {
    override val eventName: String get() = "all_collections_screen_open"

    override val params: Map<String, String> get() = mapOf(
            "placement" to "face_care_tab",
    )
}
