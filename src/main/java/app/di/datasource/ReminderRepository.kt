/*
 * Suspending source of reminder info, whose Either right value may be null.
 */
package app.di.datasource

import app.usecase.UseCaseParams
import face.yoga.skincare.data.model.ReminderInfoModel
import face.yoga.skincare.domain.base.Either

interface ReminderRepository {

  suspend fun fetchReminderInfo(): Either<UseCaseParams, ReminderInfoModel?>
}
