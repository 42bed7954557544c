/*
 * Personal program progress together with its days; both default to empty, so a freshly built
 * instance reports isEmpty as true.
 */
package face.yoga.skincare.domain.entity

import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity

data class PersonalProgramData(
    val progress: PersonalProgramProgressEntity? = null,
    val days: List<PersonalProgramDayEntity> = emptyList()
) {

    /**
     * Null when there is no progress or when no day's number equals startedDay; for example,
     * startedDay 3 picks the day numbered 3.
     */
    val currentDay: PersonalProgramDayEntity?
        get() {
            val progress = progress ?: return null
            return days.firstOrNull { it.number == progress.startedDay }
        }

    val isEmpty: Boolean
        get() = progress == null || days.isEmpty()
}
