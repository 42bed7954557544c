/*
 * Wraps an AmplitudeTrackerFactory as the app's AnalyticsTracker. Every logging call first asks
 * isAllowedEvent and forwards to the factory only if the name matches no entry in the companion
 * set, so that set acts as a block list despite its name. User ids and user properties go to the
 * factory's amplitude instance when it is non-null. The id is also cached locally, so getUserId
 * answers even without that instance.
 */
package analytics10

import com.amplitude.core.events.Identify
import analytics9.AmplitudeTrackerFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AmplitudeAnalytics @Inject constructor(
    private val analyst: AmplitudeTrackerFactory,
) : AnalyticsTracker {

    /**
     * Starts as "n/a" and falls back to it whenever setUserId gets null, so getUserId never
     * returns null.
     */
    private var currentUserId = "n/a"

    private companion object {
        // Events whose name equals or matches one of these patterns are not forwarded
        private val allowedEventNames = setOf(
            "onboarding_type",
            "onboarding_\\d+_end",
            "onboarding_boarding_\\d+",
            "presale_screen",
            "presale_scrolled",
            "video_paused",
            "video_continued",
            "SEGMENT",
            "remote_data_sync_started",
            "remote_data_sync_completed",
            "PROMO_IMPRESSION",
            "app_launched",
            "day_1_session",
            "start_training_button_tap",
            "training_complete_screen_closed",
            "PROMO_CLICKED",
            "progress_photo_popup_close",
            "PROMO_CLOSED",
            "double_chin_lesson_closed",
            "dradario_bi_event",
            "bi_install",
            "sessions_start_1",
            "bi_install_aso",
            "end_training_popup_closed",
            "face_massage_closed",
            "pp_week_details_back_tap",
            "end_training_popup_back",
            "breathing_story_closed",
            "sessions_start_3",
            "natural_cheek_lesson_closed",
            "sessions_start_5",
            "ex_course_tap",
            "onboarding_boarding_21",
            "lines_no_more_lesson_closed",
            "sessions_start_10",
            "gua_sha_lesson_closed",
            "camera_access_button_tap",
            "change_language_closed",
            "coaching_screen_close",
            "account_screen_skip",
            "breathing_headphones_popup_closed",
            "set_reminder_screen_closed",
            "skin_care_beauty_insight_closed",
            "skin_care_lesson_closed",
            "delete_account_popup_tap",
            "breathing_complete_screen_closed",
            "double_chin_promo_popup_closed",
            "content_loading_success",
        )
    }

    /**
     * Returns true only when no entry matches. Each entry is tried as a plain string, then as a
     * whole-string regex: "onboarding_7_end" is rejected by "onboarding_\\d+_end", while
     * "onboarding_7_start" passes. Entries are compiled with toRegex on every call.
     */
    private fun isAllowedEvent(eventName: String): Boolean {
        return allowedEventNames.none { pattern ->
            pattern == eventName || pattern.toRegex().matches(eventName)
        }
    }

    override fun logEvent(
        eventName: String,
        eventParams: Map<String, String>,
    ) {
        if (isAllowedEvent(eventName)) {
            analyst.logEvent(eventName, eventParams)
        }
    }

    /**
     * The id is stored before the amplitude call, so it is kept even when amplitude is null and
     * that call is skipped.
     */
    override fun setUserId(userId: String?) {
        currentUserId = userId ?: "n/a"
        analyst.amplitude?.setUserId(currentUserId)
    }

    override fun getUserId(): String {
        return currentUserId
    }

    override fun logBareEvent(eventName: String) {
        if (isAllowedEvent(eventName)) analyst.logBareEvent(eventName)
    }

    /**
     * Not checked by isAllowedEvent. Each call sends one Identify setting a single property, and
     * nothing is sent if amplitude is null.
     */
    override fun setUserProperty(
        property: String,
        value: String,
    ) {
        val identify = Identify().set(property, value)
        analyst.amplitude?.identify(identify)
    }

    /**
     * timed is passed through unchanged; filtering is the same as in logEvent.
     */
    override fun logTimedEvent(
        eventName: String,
        eventParams: Map<String, String>,
        timed: Boolean,
    ) {
        if (isAllowedEvent(eventName)) {
            analyst.logTimedEvent(eventName, eventParams, timed)
        }
    }

    override fun logTimedBareEvent(
        eventName: String,
        timed: Boolean,
    ) {
        if (isAllowedEvent(eventName)) analyst.logTimedBareEvent(eventName, timed)
    }

    /**
     * setEnabled and setConsentGranted pass straight to the factory with no name filter.
     */
    override fun setEnabled(enabled: Boolean) {
        analyst.setEnabled(enabled)
    }

    override fun setConsentGranted(value: Boolean) {
        analyst.setConsentGranted(value)
    }

    /**
     * Disabling marks the factory not ready and also turns queueing off; enabling only marks it
     * ready and does not turn queueing back on here.
     */
    override fun setTrackingEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            analyst.markReady()
        } else {
            analyst.markNotReady()
            analyst.setQueueing(false)
        }
    }
}
