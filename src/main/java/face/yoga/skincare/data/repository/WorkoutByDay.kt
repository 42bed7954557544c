package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity
import face.yoga.skincare.domain.entity.workouts.WorkoutState

/**
 * Builds a [ProgramWeekVideoEntity] for a day from the progress and days in [data] and the day's training video,
 * or null if any of them is missing.
 */
internal suspend fun getWorkoutByDay(
    data: PersonalProgramData,
    repository: PersonalProgramStrapiDataRepository,
    day: Int
): ProgramWeekVideoEntity? {
    val programProgress = data.progress ?: return null
    // Only the first day with this number is used.
    val program = data.days.firstOrNull { it.number == day } ?: return null

    val video = repository.coursesRepository.getTrainingVideo(program.videoIdentifier) ?: return null
    return ProgramWeekVideoEntity(
        video = video,
        state = when {
            // Branch order matters: DONE wins over the rest. The started day is AVAILABLE only
            // until its startedDate is set, then OPENED. For example, with startedDay 3 and
            // completed [1, 2], day 4 is LOCKED.
            programProgress.completedDays.contains(day) -> WorkoutState.DONE
            day == programProgress.startedDay && program.startedDate == null -> WorkoutState.AVAILABLE
            day > programProgress.startedDay -> WorkoutState.LOCKED
            else -> WorkoutState.OPENED
        },
        dayNumber = day,
    )
}
