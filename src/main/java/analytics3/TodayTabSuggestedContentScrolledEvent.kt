package analytics3

object TodayTabSuggestedContentScrolledEvent : AnalyticsEvent {
    override fun getEventName(): String = "today_tab_suggested_content_scrolled"

    /**
     * Always reports a full scroll; this event has no partial scroll depth.
     */
    override fun getParams(): Map<String, String> = mapOf("scrolled_part" to "100%")
}
