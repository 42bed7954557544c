/*
 * Serves target courses from a local Room table through TargetCourseDao, running every query on
 * the IO dispatcher and wrapping results in Result2. Reads go straight to the DAO. Replacing the
 * set clears the table and inserts the new list inside one database transaction, so the delete and
 * the insert commit or roll back together.
 */
package face.yoga.skincare.data.repository.datasource

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import face.yoga.skincare.data.db.dao.TargetCourseDao
import face.yoga.skincare.data.model.TargetCourseModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.base.toResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DatabaseTargetCourseDataSource @Inject constructor(
    private val targetCourseDao: TargetCourseDao,
    private val database: RoomDatabase
) : TargetCourseDataSource {

    override suspend fun isDataSourceEmpty(): Result2<Failure, Boolean> {
        // Zero rows gives true; the count itself is always wrapped as Success.
        return withContext(Dispatchers.IO) { Result2.Success(targetCourseDao.count() == 0) }
    }

    override suspend fun getTargetCourses(): Result2<Failure, List<TargetCourseModel>> {
        return withContext(Dispatchers.IO) { targetCourseDao.getAll().toResult() }
    }

    override suspend fun getTargetCourseById(id: Int): Result2<Failure, TargetCourseModel> {
        return withContext(Dispatchers.IO) { targetCourseDao.getById(id).toResult() }
    }

    override suspend fun replaceTargetCourses(list: List<TargetCourseModel>): Result2<Failure, Unit> {
        return withContext(Dispatchers.IO) {
            database.withTransaction {
                // Deleting first means the table holds only the rows from the given list
                // afterwards, and an empty list leaves it empty.
                targetCourseDao.deleteAll()
                targetCourseDao.insertAll(list)
            }
            // Success is returned only after the transaction finishes; an exception thrown inside
            // it propagates instead.
            successUnit()
        }
    }
}
