/*
 * Reports a tap on the start-training button, joining the common video parameters with up to four
 * optional extras. The map is built once during construction, and each extra is added only when it
 * was given.
 */
package app.analytics.training

import analytics3.AnalyticsEvent

import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.toAnalyticsMap as paramsWithStringToStringMap

class StartTrainingButtonTapEvent(
    private val commonVideoParams: CommonContentParams.CommonVideoParams,
    private val day: Int? = null,
    private val identifier: String? = null,
    private val suggestedButtonState: SuggestedTrainingState? = null,
    private val suggestedTrainingIndex: Int? = null,
) : AnalyticsEvent {
    override val eventName: String = "start_training_button_tap"
    /**
     * The map is computed once here, so later reads of params always return the same map.
     */
    override val params: Map<String, String> = buildParams()

    // Common video params plus only the optional values that are set
    private fun buildParams(): Map<String, String> =
        commonVideoParams.paramsWithStringToStringMap().toMutableMap().apply {
            day?.let { put("day", it.toString()) }
            identifier?.let { put("identifier", it) }
            // This block adds the button state under the key "button", using its analytics name
            // instead of the raw value.
            suggestedButtonState?.let {
                put(
                    "button",
                    suggestedButtonState.analyticsName,
                )
            }
            suggestedTrainingIndex?.let { put("suggested_training_index", it.toString()) }
        }
}
