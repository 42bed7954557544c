/*
 * Opens the current day by clearing the stored program progress, then refreshing the suggested
 * trainings, with both calls run on the IO dispatcher.
 */
package face.yoga.skincare.domain.usecase.today

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ProgramRepository
import repository.SuggestedTrainingRepository

class OpenCurrentDayUseCase @Inject constructor(
    private val personalProgramStrapiRepository: ProgramRepository,
    private val suggestedTrainingsRepository: SuggestedTrainingRepository
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // The two calls run in sequence and invoke returns only after both finish; if clearing
        // throws, the refresh is skipped.
        withContext(Dispatchers.IO) {
            personalProgramStrapiRepository.clearProgramProgress()
            suggestedTrainingsRepository.refreshSuggestions()
        }
    }
}
