/*
 * Reads and replaces the stored beauty insights through BeautyInsightsDao, running each call on
 * the IO dispatcher and returning Result2 values. The RoomDatabase is used only to bind the delete
 * and insert of a replacement into one transaction.
 */
package face.yoga.skincare.data.repository.datasource

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import face.yoga.skincare.data.db.dao.BeautyInsightsDao
import face.yoga.skincare.data.model.BeautyInsightModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.base.toResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DatabaseBeautyInsightsDataSource @Inject constructor(
    private val beautyInsightsDao: BeautyInsightsDao,
    private val database: RoomDatabase
) : BeautyInsightsDataSource {
    override suspend fun isDataSourceEmpty(): Result2<Failure, Boolean> {
        // Emptiness comes from a row count of zero rather than from loading every insight.
        return withContext(Dispatchers.IO) { Result2.Success(beautyInsightsDao.count() == 0) }
    }

    override suspend fun getAllBeautyInsights(): Result2<Failure, List<BeautyInsightModel>> {
        return withContext(Dispatchers.IO) { beautyInsightsDao.getAll().toResult() }
    }

    override suspend fun replaceBeautyInsights(list: List<BeautyInsightModel>): Result2<Failure, Unit> {
        return withContext(Dispatchers.IO) {
            // One transaction keeps readers from seeing an emptied table; if insertAll throws, the
            // delete rolls back.
            database.withTransaction {
                beautyInsightsDao.deleteAll()
                beautyInsightsDao.insertAll(list)
            }
            successUnit()
        }
    }
}
