/*
 * Serves skin care lessons from a Room database, moving every DAO call onto Dispatchers.IO and
 * returning the outcome as a Result2. Reads go straight to matching DAO queries, except the gua
 * sha list, which is filtered in memory from all lessons. replaceLessons swaps the whole table
 * inside one Room transaction.
 */
package face.yoga.skincare.data.repository.datasource

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import face.yoga.skincare.data.db.dao.SkinCareLessonsDao
import face.yoga.skincare.data.model.SkinCareLessonModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.toResult
import face.yoga.skincare.domain.base.unitResult
import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.entity.SkinCareLessonState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The database handle is used only to open the transaction in replaceLessons.
 */
class DatabaseSkinCareLessonsDataSource @Inject constructor(
    private val skinCareLessonsDao: SkinCareLessonsDao,
    private val database: RoomDatabase
) : SkinCareLessonsDataSource {

    /**
     * Answers by loading every lesson and checking the list, so it costs a full table read.
     */
    override suspend fun isDataSourceEmpty(): Result2<Failure, Boolean> {
        return withContext(Dispatchers.IO) {
            Result2.Success(skinCareLessonsDao.getAllLessons().isEmpty())
        }
    }

    override suspend fun getAllBasicSkinCareLessons(): Result2<Failure, List<SkinCareLessonModel>> {
        return withContext(Dispatchers.IO) {
            skinCareLessonsDao.getAllBasicLessons().toResult()
        }
    }

    /**
     * The result allows a null model, so callers must handle an id that has no row.
     */
    override suspend fun getLessonById(id: Int): Result2<Failure, SkinCareLessonModel?> {
        return withContext(Dispatchers.IO) {
            skinCareLessonsDao.getLessonById(id).toResult()
        }
    }

    override suspend fun getAllAcneLessons(): Result2<Failure, List<SkinCareLessonModel>> {
        return withContext(Dispatchers.IO) {
            skinCareLessonsDao.getAllAcneLessons().toResult()
        }
    }

    /**
     * Unlike the basic and acne lookups, this reads every row and keeps only those whose
     * courseType is GUA_SHA.
     */
    override suspend fun getAllGuaShaLessons(): Result2<Failure, List<SkinCareLessonModel>> {
        return withContext(Dispatchers.IO) {
            skinCareLessonsDao.getAllLessons().filter { it.courseType == SkinCareCourseType.GUA_SHA }.toResult()
        }
    }

    /**
     * Nothing here checks that the id exists before the update.
     */
    override suspend fun setVideoPositionLesson(id: Int, position: Long): Result2<Failure, Unit> {
        return withContext(Dispatchers.IO) {
            skinCareLessonsDao.updateVideoPosition(id, position).toResult()
        }
    }

    override suspend fun setStateLesson(id: Int, state: SkinCareLessonState): Result2<Failure, Unit> {
        return withContext(Dispatchers.IO) {
            skinCareLessonsDao.updateState(id, state).toResult()
        }
    }

    override suspend fun getABeforeYouStartLesson(): Result2<Failure, SkinCareLessonModel?> {
        return withContext(Dispatchers.IO) {
            skinCareLessonsDao.getBeforeYouStartLesson().toResult()
        }
    }

    override suspend fun replaceLessons(lessons: List<SkinCareLessonModel>): Result2<Failure, Unit> {
        return withContext(Dispatchers.IO) {
            // Clear and refill the table atomically, resetting every lesson to its initial state
            database.withTransaction {
                skinCareLessonsDao.deleteAll()
                // This changes the caller's own model objects, so after the call they hold START
                // whatever state they had before.
                lessons.forEach {
                    it.state = SkinCareLessonState.START
                }
                skinCareLessonsDao.insertAll(lessons)
            }
            // Success is returned only once the transaction block has finished, and exceptions are
            // not caught here.
            unitResult()
        }
    }
}
