/*
 * Converts a duration of the form P…Y…M…W…D into milliseconds by adding each part to a calendar
 * set to the epoch. Input that does not match, or has no parts, gives 0, and so does a part that
 * cannot be parsed. Test mode maps results to values of a few minutes.
 */
package billing2

import android.icu.util.Calendar

import java.util.regex.Pattern

private val ISO_DURATION_PATTERN = Pattern.compile(
    "([-+]?)P(?:([-+]?[0-9]+)Y)?" +
            "(?:([-+]?[0-9]+)M)?" +
            "(?:([-+]?[0-9]+)W)?" +
            "(?:([-+]?[0-9]+)D)?",
    Pattern.CASE_INSENSITIVE
)

internal fun CharSequence.parseIsoDuration(isFreePeriod: Boolean = false, isTestValues: Boolean = false): Long {
    val matcher = ISO_DURATION_PATTERN.matcher(this)
    // The whole string must match and at least one part must be present, so "P" alone or "P1DT2H"
    // returns 0.
    return if (matcher.matches() && (matcher.group(2) != null
                || matcher.group(3) != null
                || matcher.group(4) != null
                || matcher.group(5) != null)
    ) {
        try {
            val years = parseIntOrZero(matcher.group(2))
            val months = parseIntOrZero(matcher.group(3))
            val weeks = parseIntOrZero(matcher.group(4))
            val days = parseIntOrZero(matcher.group(5))
            // Example: P2D adds two days to the epoch in the default time zone, giving 172800000.
            val newTime = Calendar.getInstance().apply {
                timeInMillis = 0L
                add(Calendar.YEAR, years)
                add(Calendar.MONTH, months)
                add(Calendar.WEEK_OF_YEAR, weeks)
                add(Calendar.DAY_OF_YEAR, days)
            }.timeInMillis
            if (isTestValues) {
                // Test mode replaces real periods with short durations
                when {
                    // The free-period flag wins whatever newTime is. Otherwise the highest
                    // threshold reached picks 30, 15, 10 or 5 minutes, and anything below the
                    // smallest threshold, including negatives, gives 0.
                    isFreePeriod -> 3 * 60 * 1000L
                    newTime >= 31557600000L -> 30 * 60 * 1000L
                    newTime >= 15778800000L -> 15 * 60 * 1000L
                    newTime >= 7889400000L -> 10 * 60 * 1000L
                    newTime >= 2629800000L ||
                            newTime >= 604800000L -> 5 * 60 * 1000L
                    else -> 0L
                }
            } else {
                newTime
            }
        } catch (e: NumberFormatException) {
            0L
        }
    } else {
        0L
    }
}

/**
 * A null group counts as 0, and a part too large for Int also becomes 0 instead of failing the
 * whole parse.
 */
private fun parseIntOrZero(intString: String?): Int {
    if (intString == null) {
        return 0
    }
    return try {
        intString.toInt()
    } catch (e: Exception) {
        0
    }
}
