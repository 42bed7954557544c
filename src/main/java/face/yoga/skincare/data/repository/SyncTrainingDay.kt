/*
 * Saves the user model locally and, if it lacks progress for program 1, derives the current cycle
 * day and records that day's progress.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.domain.base.onSuccess

suspend fun UserInfoDataRepository.syncTrainingDay(key: String, model: UserInfoModel) {
    val progresses = model.personalProgresses.progresses
    val hasProgress = progresses.any { it.programId == 1 }

    localUserDataSource.setUserInfo(key, model)

    if (!hasProgress) {
        val trainingDay = model.trainingDayNumber
        // Training days map onto a 28-day cycle, numbered 1..28
        val dayNumber = (trainingDay % 28).let { if (it == 0) 28 else it }

        // The repository index is zero-based, so training day 56 gives 56 % 28 = 0, which becomes
        // day 28 and fetches index 27.
        programDayRepository.getProgramDay(dayNumber - 1)
            .onSuccess { programDay ->
                saveProgramDayProgress(model, dayNumber, programDay)
            }
    }
}
