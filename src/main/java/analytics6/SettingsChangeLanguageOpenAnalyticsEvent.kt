/*
 * Analytics event for opening language change, with a default name callers may override.
 */
package analytics6

import analytics3.BaseAnalyticsEvent

data class SettingsChangeLanguageOpenAnalyticsEvent(
    override val eventName: String = "change_language_opened"
) : BaseAnalyticsEvent()
