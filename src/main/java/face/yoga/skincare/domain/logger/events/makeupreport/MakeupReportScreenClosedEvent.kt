/*
 * Builds the event sent when a makeup report screen is closed, naming the screen and the action
 * the user took.
 */
package face.yoga.skincare.domain.logger.events.makeupreport

import analytics3.AnalyticsEvent

data class MakeupReportScreenClosedEvent(
    private val screen: MakeupReportScreen,
    private val action: Action
) : AnalyticsEvent {

    enum class Action(val analyticsName: String) {
        REPEAT("repeat"),
        CLOSE("close"),
        CONTINUE("continue"),
        COMPLETED("completed")
    }

    override val eventName = "makeup_report_screen_closed"
    /**
     * Both values are their analytics names, not the enum constant names.
     */
    override val params = mapOf("screen" to screen.analyticsName, "action" to action.analyticsName)
}
