/*
 * Analytics event for a reminder tap, with a default name callers may override.
 */
package analytics6

import analytics3.BaseAnalyticsEvent

data class SettingsReminderAnalyticsEvent(
    override val eventName: String = "profile_settings_reminder_tap"
) : BaseAnalyticsEvent()
