/*
 * Turns a flow of program states into a flow of weeks: collecting it collects the source and
 * passes each state through a ProgramWeekCollector that wraps the caller's collector.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.strapi.ProgramWeekWithVideosEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProgramWeekFlow(
    private val source: Flow<PersonalProgramData?>,
    private val repository: PersonalProgramStrapiDataRepository,
) : Flow<ProgramWeekWithVideosEntity?> {
  /**
   * Each collect call collects the source anew, and repository lookups suspend inside emit, so
   * states are resolved one at a time in order.
   */
  override suspend fun collect(collector: FlowCollector<ProgramWeekWithVideosEntity?>) =
      source.collect(
          collector =
              ProgramWeekCollector(
                  collector = collector,
                  repository = repository,
              ),
      )
}
