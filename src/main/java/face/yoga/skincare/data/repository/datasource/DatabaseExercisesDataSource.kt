/*
 * Serves exercise rows from the Room database through the ExercisesDataSource contract. Each DAO
 * call runs on the IO dispatcher and is wrapped with toResult, or with Result.Success directly.
 * Reads go straight to ExercisesDao. replaceExercises is the only write path: it swaps the whole
 * table inside a transaction and is the only method that uses the injected RoomDatabase.
 */
package face.yoga.skincare.data.repository.datasource

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import face.yoga.skincare.data.db.dao.ExercisesDao
import face.yoga.skincare.data.model.ExerciseModel
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.toResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DatabaseExercisesDataSource @Inject constructor(
    private val exercisesDao: ExercisesDao,
    private val database: RoomDatabase
) : ExercisesDataSource {

    override suspend fun isDataSourceEmpty(): Result<Failure, Boolean> {
        return withContext(Dispatchers.IO) {
            val count = exercisesDao.getExerciseCount()
            // A count of 0 gives Success(true), and any positive count gives Success(false).
            return@withContext Result.Success(count == 0)
        }
    }

    override suspend fun getExercisesByIds(ids: List<Int>): Result<Failure, List<ExerciseModel>> {
        return withContext(Dispatchers.IO) {
            // filterNotNull drops any null entries the DAO returns, so the list holds only real
            // models and may be shorter than ids.
            exercisesDao.getExercisesByIds(ids).filterNotNull().toResult()
        }
    }

    override suspend fun getExerciseById(id: Int): Result<Failure, ExerciseModel?> {
        return withContext(Dispatchers.IO) {
            exercisesDao.getExerciseById(id).toResult()
        }
    }

    override suspend fun getAllExercises(): Result<Failure, List<ExerciseModel>> {
        return withContext(Dispatchers.IO) {
            exercisesDao.getAllExercises().toResult()
        }
    }

    override suspend fun getExerciseByCategory(category: String): Result<Failure, List<ExerciseModel>> {
        return withContext(Dispatchers.IO) {
            exercisesDao.searchExercises(category).toResult()
        }
    }

    override suspend fun replaceExercises(exercises: List<ExerciseModel>): Result<Failure, Unit> {
        return withContext(Dispatchers.IO) {
            // Delete and insert share one transaction, so a failing insert rolls the delete back
            // and the old rows stay in place instead of leaving an empty table.
            database.withTransaction {
                exercisesDao.deleteAll()
                exercisesDao.insertExercises(exercises)
            }
            Unit.toResult()
        }
    }
}
