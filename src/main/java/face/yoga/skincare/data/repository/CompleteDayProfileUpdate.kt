/*
 * Acts as a profile transform: it takes a profile and returns a copy whose program data is rebuilt
 * from the captured progress, completed days and day list.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.PersonalProgramDayEntity
import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity
import java.time.LocalDate

/**
 * Sets [ProfileEntity.ppData] to [days] and [progress] updated with [completedDays] and today's date.
 */
internal class CompleteDayProfileUpdate(
    private val progress: PersonalProgramProgressEntity,
    private val completedDays: List<Int>,
    private val days: List<PersonalProgramDayEntity>,
) : (ProfileEntity) -> ProfileEntity {
    override fun invoke(it: ProfileEntity): ProfileEntity {
        // The date is read when the update is invoked, not when it is constructed.
        val entity =
            progress.copy(completedDays = completedDays, lastCompletionDate = LocalDate.now())
        // The program data is built anew rather than copied from it.ppData, so the incoming
        // progress and days are replaced, not merged.
        return it.copy(ppData = PersonalProgramData(progress = entity, days = days))
    }
}
