/*
 * Preset reminder slots, each with a default hour and minute plus the name sent in analytics
 * answers.
 */
package face.yoga.skincare.app.pelvalia.reminder

enum class ReminderDayTime(val hours: Int, val minutes: Int, val analyticsName: String) {
    AFTER_WAKING_UP(6, 0, "after_waking"),
    AFTER_BREAKFAST(9, 0, "after_breakfast"),
    AFTERNOON(13, 0, "during_afternoon"),
    BEFORE_SLEEP(20, 0, "before_sleep");
}
