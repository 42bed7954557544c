/*
 * Stores massages in a Room table through the DAO. Each method switches to Dispatchers.IO and
 * wraps the DAO result in a successful Either.
 */
package face.yoga.skincare.data.repository.datasource

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.dao.MassageDao
import app.di.datasource.MassageRepository as MassageDataSource
import app.usecase.UseCaseParams
import face.yoga.skincare.data.model.MassageModel
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.getUnitSuccess
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.base.success
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseMassageDataSource @Inject constructor(
    private val massagesDao: MassageDao,
    private val database: RoomDatabase
) : MassageDataSource {

    override suspend fun saveMassages(massages: List<MassageModel>): Either<UseCaseParams, Unit> = withContext(Dispatchers.IO) {
        // The transaction applies the delete and the insert together. Readers never see the table
        // empty in between, and if the insert fails the delete is rolled back.
        database.withTransaction {
            massagesDao.deleteAll()
            massagesDao.insertAll(massages)
        }
        getUnitSuccess()
    }

    /**
     * Whatever getById returns is wrapped in success, because this method has no failure branch.
     */
    override suspend fun getMassageById(id: Int): Either<UseCaseParams, MassageModel> = withContext(Dispatchers.IO) {
        success(massagesDao.getById(id))
    }

    override suspend fun hasMassages(): Either<UseCaseParams, Boolean> = withContext(Dispatchers.IO) {
        // True as soon as the table holds a row.
        Either.Success(massagesDao.count() > 0)
    }
}
