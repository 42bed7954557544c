/*
 * Reports app launch, inheriting everything but its name from BaseAnalyticsEvent.
 */
package analytics3

class AppLaunchedEvent : BaseAnalyticsEvent() {
    override val eventName: String get() = "app_launched"
}
