/*
 * Analytics event for a settings tap, with a default name callers may override.
 */
package analytics6

import analytics3.BaseAnalyticsEvent

data class SettingsTapAnalyticsEvent(
    override val eventName: String = "profile_settings_tap"
) : BaseAnalyticsEvent()
