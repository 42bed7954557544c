package analytics3

/**
 * Declares only the event name; everything else is inherited from BaseAnalyticsEvent.
 */
class AppLaunchedEvent : BaseAnalyticsEvent() {
    override fun getEventName(): String = "app_launched"
}
