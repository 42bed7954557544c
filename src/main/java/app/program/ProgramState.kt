/*
 * Represents the program screen as loading, empty, a personal program of list rows, or makeup
 * lessons with report flags.
 */
package app.program

import app.makeup.lesson.MakeupLesson

sealed interface ProgramState {
    data object Loading : ProgramState
    /** The cohort has no top section. */
    data object Empty : ProgramState
    /**
     * Because every field has a default, an empty program can be built without arguments.
     */
    data class PersonalProgram(
        val pages: List<ProgramItem> = emptyList(),
        val programName: ProgramName = ProgramName(),
        val weekDays: List<Any> = emptyList(),
    ) : ProgramState
    data class Makeup(
        val pages: List<MakeupLesson> = emptyList(),
        val isReportEnabled: Boolean = false,
        val isReportDone: Boolean = false,
    ) : ProgramState
}
