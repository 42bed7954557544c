/*
 * Analytics event for a profile screen view, with an overridable default name.
 */
package analytics.events2

import analytics3.BaseAnalyticsEvent

data class ProfileScreenViewEvent(
    override val eventName: String = "profile_screen_view",
) : BaseAnalyticsEvent()
