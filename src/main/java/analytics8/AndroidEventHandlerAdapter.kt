package analytics8

import analytics.events.AnalyticsEvent
import android.content.Context
import com.dradario.analytics.common.handler.AndroidCommonEventHandler

/**
 * Starts the common event handler when created (the app's onboarding is shown only once) and
 * passes events to it.
 */
class AndroidEventHandlerAdapter(
    private val analyticsEventHandler: AndroidCommonEventHandler,
    context: Context,
) : FacetoryEventHandler {

    init {
        analyticsEventHandler.start(context, AndroidCommonEventHandler.Data(willOnboardingRepeat = false))
    }

    override fun handle(event: AnalyticsEvent) {
        analyticsEventHandler.handle(event)
    }
}
