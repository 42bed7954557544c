/*
 * State of one day cell: its epoch-millis time plus flags for selection, today, enabled and done.
 */
package progress

data class ProgressDay(
    val time: Long,
    val isSelected: Boolean,
    val isToday: Boolean,
    val isEnabled: Boolean,
    val isFilled: Boolean,
)
