/*
 * Wraps an end-dialog action and video params as an analytics event, naming it after the action
 * and flattening the params with videoParamsToMap.
 */
package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.logger.events.CommonContentParams.CommonVideoParams

data class EndDialogEvent(
    private val commonVideoParams: CommonVideoParams,
    private val action: EndDialogAction,
) : AnalyticsEvent {
    override val eventName = action.eventName
    override val params = commonVideoParams.videoParamsToMap()


}
