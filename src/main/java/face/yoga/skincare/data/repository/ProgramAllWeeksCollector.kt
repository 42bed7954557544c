package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.pp.toEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * On each emission, emits the week entities of the stored program for the profile's main goal,
 * or null when there is no such program.
 */
class ProgramAllWeeksCollector<T>(
    private val collector: FlowCollector<List<*>?>,
    private val repository: PersonalProgramStrapiDataRepository
) : FlowCollector<T> {
    /**
     * The emitted value only triggers a reload.
     */
    override suspend fun emit(value: T) {
        val repo = repository
        // The profile is read on each emission, so a changed main goal is picked up. Missing weeks
        // also emit null.
        val weeks = repo.personalProgramDao.getProgramByGoal(
            repo.profileRepository.get().mainGoal
        )?.weeks?.map { it.toEntity() }
        collector.emit(weeks)
    }
}
