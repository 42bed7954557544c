/*
 * Reports a campaign popup being opened or closed. The event name joins the campaign name with the
 * action suffix, so campaign "summer" with OPEN gives "summer_open".
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent

class WhatsNewPopupEvent(
    private val campaignName: String,
    private val action: Action,
    private val tap: Boolean? = null,
) : AnalyticsEvent {
    enum class Action(private val analyticsName: String) {
        OPEN("_open"),
        CLOSE("_close");

        fun getAnalyticsName(): String = analyticsName
    }

    override val eventName: String get() = campaignName + action.getAnalyticsName()

    override val params: Map<String, String> get() {
        return when {
            // A null tap sends no params, while true and false map to "tap" and "close".
            tap != null -> mapOf("tap" to (if (tap) "tap" else "close"))
            else -> emptyMap()
        }
    }
}
