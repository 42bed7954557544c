/*
 * Maps a flow of personal program data to a flow of one week's videos, by wrapping the downstream
 * collector in ObserveWeekWithVideosCollector on each collection.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.strapi.ProgramWeekWithVideosEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ObserveWeekWithVideosFlow(
    private val flow: Flow<PersonalProgramData?>,
    private val repository: PersonalProgramStrapiDataRepository,
    private val week: Int,
) : Flow<ProgramWeekWithVideosEntity?> {
    override suspend fun collect(
        collector: FlowCollector<ProgramWeekWithVideosEntity?>
    ) {
        // The repository and week number are fixed per flow instance, so every emission resolves
        // the same week.
        flow.collect(ObserveWeekWithVideosCollector(collector, repository, week))
    }
}
