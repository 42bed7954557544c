/*
 * Analytics event for a profile learn-more tap, with an overridable default name.
 */
package analytics.events2

import analytics3.BaseAnalyticsEvent

data class ProfileLearnMoreTapEvent(
    override val eventName: String = "profile_learn_more_tap",
) : BaseAnalyticsEvent()
