package analytics3

class AllCollectionsScreenOpenEvent : AnalyticsEvent {
    override fun getEventName(): String = "all_collections_screen_open"

    /**
     * Placement is fixed, so every open reports the same value.
     */
    override fun getParams(): Map<String, String> = mapOf(
            "placement" to "face_care_tab",
    )
}
