/*
 * Serves stored reminder info as a ReminderRepository: the fetch reads it through the DAO on the
 * IO dispatcher and wraps the result, possibly null, as a success.
 */
package face.yoga.skincare.data.repository.datasource

import app.dao.ReminderInfoDao
import app.di.datasource.ReminderRepository
import app.usecase.UseCaseParams
import face.yoga.skincare.data.db.FacetoryDatabase
import face.yoga.skincare.data.model.ReminderInfoModel
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseReminderInfoDataSource @Inject constructor(
        private val reminderInfoDao: ReminderInfoDao,
        private val database: FacetoryDatabase
) : ReminderRepository {

    override suspend fun fetchReminderInfo(): Either<UseCaseParams, ReminderInfoModel?> = withContext(Dispatchers.IO) {
        // A missing row still returns Right(null), not Left, so callers must handle null; a DAO
        // exception propagates rather than becoming Left.
        return@withContext reminderInfoDao.getReminderInfo().success()
    }

}
