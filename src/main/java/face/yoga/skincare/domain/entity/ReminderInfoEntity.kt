/*
 * Stores one reminder as weekday indexes, hour, minute, a set flag and a timestamp in
 * milliseconds.
 */
package face.yoga.skincare.domain.entity

data class ReminderInfoEntity(
    val daysIndexes: List<Int> = emptyList(),
    val hours: Int = 0,
    val minutes: Int = 0,
    val isSet: Boolean = true,
    val setAtMillis: Long = 0L
)
