/*
 * Serves entry reads and writes from EntryDao for the EntryDataSource interface, running each DAO
 * call on the IO dispatcher and wrapping what it returns in a Result2 of Failure or value.
 */
package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.db.dao.EntryDao
import face.yoga.skincare.data.model.EntryModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.toResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DataBaseEntryDataSource @Inject constructor(private val entryDao: EntryDao) : EntryDataSource {
    /**
     * The EntryModel is nullable, so callers must handle a date that has no stored entry.
     */
    override suspend fun getEntryByDate(date: Long): Result2<Failure, EntryModel?> {
        return withContext(Dispatchers.IO) { entryDao.getEntryByDate(date).toResult() }
    }

    override suspend fun getIntervalDates(startDate: Long,
                                          endDate: Long): Result2<Failure, List<Long>> {
        return withContext(Dispatchers.IO) { entryDao.getIntervalDates(startDate, endDate).toResult() }
    }

    override suspend fun insertOrReplaceEntry(entry: EntryModel): Result2<Failure, Unit> {
        return withContext(Dispatchers.IO) {
            // The insert returns nothing to pass on, so Unit is wrapped as the result once the
            // write completes.
            entryDao.insertOrReplace(entry)
            Unit.toResult()
        }
    }
}
