/*
 * Sends manage-subscription analytics to an AnalyticsSink. The screen view is a plain event, while
 * each tap method goes through one helper that adds a fixed tap name to the caller's source.
 */
package app.subscription.analytics

import app.analytics3.AnalyticsSink

class ManageSubscriptionTrackerImpl(
    private val analyst: AnalyticsSink,
    ) : ManageSubscriptionTracker {

    /**
     * All three taps share one event name, so the tap param is what tells them apart, and type
     * passes the source through unchanged.
     */
    private fun trackInstructionTap(tap: String, type: String,) {
        val paramsMap = mapOf(
            "tap" to tap,
            "type" to type,
        )
        analyst.trackEventWithParams("manage_subscription_instruction_tap", paramsMap)
    }


    override fun trackMainScreenView() {
        analyst.trackEvent("manage_subscription_main_screen_view",)
    }

    /**
     * For example, trackYesTap("settings") sends tap=yes and type=settings.
     */
    override fun trackYesTap(source: String,) = trackInstructionTap(
        tap = "yes",
        type = source,
        )

    override fun trackBackTap(source: String,) = trackInstructionTap(
        tap = "back",
        type = source,
        )

    override fun trackNoTap(source: String,) = trackInstructionTap(
        tap = "no",
        type = source,
        )

}
