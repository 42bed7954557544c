/*
 * Returns a profile copy that marks a day as started: the progress gets today's date as its last
 * completion date, and each day numbered week gets the current epoch second.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity
import java.time.Instant
import java.time.LocalDate

private class OpenCurrentDayTransform(
    private val data: PersonalProgramData,
    private val entity: PersonalProgramProgressEntity,
    private val week: Int,
) : (ProfileEntity) -> ProfileEntity {
    override fun invoke(profile: ProfileEntity): ProfileEntity {
        // The date comes from the system clock in the default time zone.
        val currentDate = LocalDate.now()
        // ppData is rebuilt from the given data rather than from profile.ppData, but the days list
        // still comes from the profile.
        return profile.copy(
            ppData = data.copy(
                progress = entity.copy(
                    lastCompletionDate = currentDate
                ),
                days = profile.ppData.days.map {
                    // If no day number matches week, the days list is copied unchanged.
                    if (it.number == week) {
                        it.copy(startedDate = Instant.now().epochSecond)
                    } else {
                        it
                    }
                },
            ),
        )
    }
}
