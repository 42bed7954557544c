/*
 * Reports the first-flow training screen being shown or closed, as one of two event names
 * depending on the flag, carrying the common video parameters as string pairs.
 */
package app.analytics.training

import analytics3.AnalyticsEvent

import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.logger.events.toAnalyticsMap as paramsWithStringToStringMap

class FirstFlowTrainingEvent(
    commonVideoParams: CommonContentParams.CommonVideoParams,
    isShow: Boolean,
) : AnalyticsEvent {
    /**
     * The flag picks the name, so a show and a close are separate event names with the same
     * parameters.
     */
    override val eventName: String = if (isShow) "first_flow_training_screen_show" else "first_flow_training_screen_close"
    override val params: Map<String, String> = commonVideoParams.paramsWithStringToStringMap()
}
