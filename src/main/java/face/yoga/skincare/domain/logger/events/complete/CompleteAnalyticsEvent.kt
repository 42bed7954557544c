/*
 * Builds the training-complete screen event, whose name comes from the chosen action. Its
 * parameters start from the common content map, then add a content type and, when given, the day
 * and recommendation flag.
 */
package face.yoga.skincare.domain.logger.events.complete

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.toAnalyticsMap
import util2.ProviderHolder

data class CompleteAnalyticsEvent(
    private val action: Action,
    private val commonParams: CommonContentParams,
    private val dayNumber: Int? = null,
    private val isRecommended: Boolean? = null
): AnalyticsEvent {

    enum class Action(override val value: String): ProviderHolder<String> {
        OPEN("training_complete_screen_open"),
        CLOSED("training_complete_screen_closed")
    }

    override val eventName = action.value
    override val params = buildParams()

    /**
     * The when has no else branch and covers only the article and video kinds; toMutableMap makes
     * a new copy, so the common map is left unchanged.
     */
    private fun buildParams() = commonParams.toAnalyticsMap().toMutableMap().apply {
        put(
            "type",
            when(commonParams) {
                is CommonContentParams.CommonArticleParams -> "article"
                is CommonContentParams.CommonVideoParams -> "video"
            }
        )

        // A null day or flag adds no key; day 3 adds "day" with the value "3".
        dayNumber?.let { put("day", dayNumber.toString()) }
        isRecommended?.let { put("is_recommended", isRecommended.toString()) }
    }


}
