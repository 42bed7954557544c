/*
 * For each personal program value, emits the repository's week with videos for one fixed week
 * number, or null when the program value is null.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.strapi.ProgramWeekWithVideosEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveWeekWithVideosCollector(
    private val collector: FlowCollector<ProgramWeekWithVideosEntity?>,
    private val repository: PersonalProgramStrapiDataRepository,
    private val week: Int,
) : FlowCollector<PersonalProgramData?> {

    override suspend fun emit(it: PersonalProgramData?) {
        collector.emit(
            it?.let {
                // The lookup runs again on every non-null emission, so each program update
                // triggers a new fetch for the same week.
                repository.getWeekWithVideosByNumber(week)
            },
        )
    }
}
