/*
 * Tracks one program's progress by id; lastCompletionDate defaults to the system-zone date when
 * each instance is built, and startedDay defaults to 1.
 */
package face.yoga.skincare.domain.entity.program

import java.time.LocalDate

data class PersonalProgramProgressEntity(
    val id: String,
    val completedDays: List<Int> = emptyList(),
    val lastCompletionDate: LocalDate = LocalDate.now(),
    val startedDay: Int = 1
)
