/*
 * Carries one week's title, number and workout rows plus two day flags.
 */
package app.viewmodel.factory2

data class ProgramWeekInfo(
    val weekTitle: String,
    val weekNumber: Int,
    val weekItems: List<ProgramOverviewWeekItem>,
    val isCurrentDayCompleted: Boolean,
    val isFromToday: Boolean
)
