/*
 * Singleton event for the today tab's suggested content being scrolled, always reporting 100%.
 */
package analytics3

object TodayTabSuggestedContentScrolledEvent : AnalyticsEvent {
    override val eventName: String get() = "today_tab_suggested_content_scrolled"

    override val params: Map<String, String> get() = mapOf("scrolled_part" to "100%")
}
