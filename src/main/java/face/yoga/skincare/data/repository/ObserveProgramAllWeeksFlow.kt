/*
 * Wraps an upstream flow of program week lists so that each collection sends every emitted list
 * through ObserveProgramAllWeeksCollector, which is also given the repository.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.strapi.ProgramWeekEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ObserveProgramAllWeeksFlow(
    private val flow: Flow<List<ProgramWeekEntity>>,
    private val repository: PersonalProgramStrapiDataRepository,
) : Flow<List<ProgramWeekEntity>> {
    override suspend fun collect(collector: FlowCollector<List<ProgramWeekEntity>>) {
        // Each call to collect starts a new upstream collection with a new collector instance.
        flow.collect(ObserveProgramAllWeeksCollector(collector, repository))
    }
}
