package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity
import java.time.Instant
import java.time.LocalDate

/**
 * Debug: stamps start and completion times onto every day except the last, and sets [progress] with
 * [completedDays], [LocalDate.now] and the last of [completedDays] as [PersonalProgramProgressEntity.startedDay].
 */
internal class DebugCompleteAllDaysProfileUpdate(
    private val completedDays: List<Int>,
    private val progress: PersonalProgramProgressEntity,
) : (ProfileEntity) -> ProfileEntity {

    override fun invoke(profile: ProfileEntity): ProfileEntity {
        val newProgram = profile.ppData.days.map {
            // Matches by equality, so any day equal to the last one is skipped too. On an empty
            // day list this lambda never runs.
            if (it != profile.ppData.days.last()) {
                // Instant.now() is read twice, so the two stamps can differ by a second.
                it.copy(
                    startedDate = Instant.now().epochSecond,
                    completionDate = Instant.now().epochSecond,
                )
            } else {
                it
            }
        }
        return profile.copy(
            ppData = profile.ppData.copy(days = newProgram, progress = progress.copy(
                completedDays = completedDays,
                lastCompletionDate = LocalDate.now(),
                startedDay = completedDays.last(),
            )
        ))
    }
}
