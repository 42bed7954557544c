/*
 * Declares one read of reminder info as an Either with a nullable right side. The deprecation
 * steers any remaining callers toward ProfileRepository.
 */
package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.ReminderInfoEntity

@Deprecated("Use ProfileRepository")
interface ReminderRepository {
    suspend fun getReminderInfo(): Either<UseCaseParams, ReminderInfoEntity?>
}
