/*
 * Builds analytics events for the training rating, review and Trustpilot popups: the action gives
 * the event name, and the params merge the content's analytics map with the training number and
 * whichever of tap, rating and feedback are set.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent

class RateUsAnalyticsEvent(
    private val action: Action,
    private val commonContentParams: CommonContentParams,
    private val trainingNumber: Int,
    private val tap: Tap? = null,
    private val rating: Int? = null,
    private val feedback: String? = null,
    private val recSysVersion: String? = null
) : AnalyticsEvent {

    enum class Action(val analyticsName: String) {
        RATING_POPUP_SHOW("training_rating_popup_open"),
        RATING_POPUP_CLOSE("training_rating_popup_close"),

        REVIEW_US_SHOW("review_us_popup_show"),
        REVIEW_US_CLOSE("review_us_popup_close"),

        TRUSTPILOT_SHOW("trustpilot_popup_show"),
        TRUSTPILOT_CLOSE("trustpilot_popup_close");
    }

    enum class Tap(val analyticsName: String) {
        SKIP("skip"),
        CLOSE("close"),
        WRITE_REVIEW("write_review"),
    }

    override val eventName: String = action.analyticsName

    override val params: Map<String, String> = buildParams()

    private fun buildParams(): Map<String, String> = buildMap {
        // Keys put below replace any keys of the same name from this map.
        putAll(
            commonContentParams.toAnalyticsMap()
        )
        put("training", trainingNumber.toString())
        tap?.let {
            put("tap", tap.analyticsName)
        }
        rating?.let {
            put("rating", rating.toString())
        }
        feedback?.let {
            put("feedback_message", feedback)
        }
        // Only the rating popup close event carries recsys_version; with a null recSysVersion the
        // value is the text null, because Kotlin's toString on a nullable value gives that.
        if (action == Action.RATING_POPUP_CLOSE) {
            put("recsys_version", recSysVersion.toString())
        }
    }
}
