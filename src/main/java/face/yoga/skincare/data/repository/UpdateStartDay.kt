/*
 * Advances program progress by one day and records today as the last completion date, saving it
 * through the profile update.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity
import java.time.LocalDate

internal suspend fun updateStartDay(
    entity: PersonalProgramProgressEntity,
    repository: PersonalProgramStrapiDataRepository
) {
  // For example, startedDay 4 becomes 5; the other progress fields come from the passed entity,
  // not the stored one.
  val startedDay = entity.startedDay + 1
  repository.profileRepository.updateProfile {
    it.copy(
        ppData =
            it.ppData.copy(progress = entity.copy(startedDay = startedDay, lastCompletionDate = LocalDate.now())))
  }
}
