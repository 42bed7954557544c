/*
 * Stores a reminder schedule that by default is on at 0:00 with no weekdays.
 */
package face.yoga.skincare.domain.entity

data class RemindersEntity(
    val hours: Int = 0,
    val isOn: Boolean = true,
    val minutes: Int = 0,
    val weekdays: List<Int> = emptyList()
)
