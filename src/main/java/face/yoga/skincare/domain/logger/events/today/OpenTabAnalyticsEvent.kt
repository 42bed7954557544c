/*
 * Builds the tab analytics event. The name joins the tab key with a suffix, and a coaching banner
 * param is added only when the purchase flag is known.
 */
package face.yoga.skincare.domain.logger.events.today

import analytics3.AnalyticsEvent

data class OpenTabAnalyticsEvent(
    private val tab: Tab,
    private val coachingPurchased: Boolean? = null
) : AnalyticsEvent {


    /**
     * PRODUCTS gives "product_tab_open", while every other tab uses _tab_view, so TODAY gives
     * "today_tab_view".
     */
    override val eventName = "${tab.key}${if (tab == Tab.PRODUCTS) "_tab_open" else "_tab_view"}"

    /**
     * This getter rebuilds the map on every read instead of storing it once.
     */
    override val params: Map<String, String> get() = buildParams()

    private fun buildParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()

        coachingPurchased?.run {
            params["coaching_banner"] =
                    if (coachingPurchased) "coaching_purchased" else "coaching_not_purchased"
        }

        return params
    }

    enum class Tab(val key: String) {
        TODAY("today"),
        FACE_CARE("face_care"),
        PRODUCTS("product")
    }
}
