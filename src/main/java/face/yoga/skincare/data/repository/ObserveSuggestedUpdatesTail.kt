/*
 * Handles one pair of week date and suggested ids by resolving a user id, waiting for a personal
 * program, finding the workout for the progress's started day and saving it as a suggested
 * request.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.SuggestedRequestInfo
import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private class ObserveSuggestedUpdatesTail(
    private val repository: PersonalProgramStrapiDataRepository,
) {
    /**
     * This call suspends until currentPersonalProgram emits a non-null value, and it never
     * completes if no such value arrives.
     */
    suspend operator fun invoke(it: Pair<LocalDate, List<String>>) {
        val publicId = repository.firebaseAuthResolver.getPublicId()
        // Without a public id, the request is stored under the fixed local user key.
        val userId = publicId ?: "LOCAL_USER"
        // waits until a personal program is available
        repository.currentPersonalProgram
            .filterNotNull()
            .first()
        val profile = repository.profileRepository.getProfile()
        // The program data comes from getProfile, but the progress comes from the profile found by
        // userId; if that progress is null, nothing is saved.
        val progress = repository.profileRepository.getProfileByUserId(userId).ppData.progress ?: return
        val nextDay: ProgramWeekVideoEntity? =
            repository.getWorkoutByDayInternal(
                profile.ppData,
                progress.startedDay,
            )
        // A null workout for the started day means no suggested request is saved.
        nextDay?.let {
            repository.suggestedTrainingsRepository.saveSuggestedRequest(
                SuggestedRequestInfo(
                    userId = userId,
                    trainingInfo = it,
                ),
            )
        }
    }
}
