/*
 * Maps each emitted program state to its current week with videos by looking up the progress's
 * started day in the repository, then forwards that week downstream.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.strapi.ProgramWeekWithVideosEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ProgramWeekCollector(
    private val collector: FlowCollector<ProgramWeekWithVideosEntity?>,
    private val repository: PersonalProgramStrapiDataRepository,
) : FlowCollector<PersonalProgramData?> {
  override suspend fun emit(value: PersonalProgramData?) {
    // A null state or null progress skips the lookup and yields null, so downstream still receives
    // exactly one value per upstream emission.
    val week: ProgramWeekWithVideosEntity? = value?.progress?.let {
      repository.getWeekWithVideosByDayNumber(it.startedDay)
    }
    collector.emit(week)
  }
}
