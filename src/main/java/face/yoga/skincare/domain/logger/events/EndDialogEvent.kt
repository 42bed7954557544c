package face.yoga.skincare.domain.logger.events

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.logger.events.CommonContentParams.CommonVideoParams

/**
 * The event name and params are computed once, when the event is created, from the given action
 * and video params.
 */
data class EndDialogEvent(
    private val commonVideoParams: CommonVideoParams,
    private val action: EndDialogAction,
) : AnalyticsEvent {
    private val eventName = action.getEventName()
    private val params = commonVideoParams.videoParamsToMap()

    override fun getEventName(): String = eventName

    override fun getParams(): Map<String, String> = params
}
