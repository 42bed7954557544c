/*
 * Analytics event for a settings tap, with a default name callers may override.
 */
package analytics6

import analytics3.BaseAnalyticsEvent

data class SettingsAmbassadorTapAnalyticsEvent(
    override val eventName: String = "settings_become_luvly_ambassador_tap"
) : BaseAnalyticsEvent()
