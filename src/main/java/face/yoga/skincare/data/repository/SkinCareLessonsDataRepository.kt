/*
 * Serves skin-care lessons from a local data source, seeding it once from bundled asset lessons
 * and turning stored records into domain entities. Each read delegates to the data source and
 * applies the mapper inside mapResult, so a data source failure passes through unchanged and the
 * mapper runs only on success. Reads return only what the source holds, so asset lessons appear
 * only after initIfNeeded has saved them.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.mapper.SkinCareLessonMapper
import face.yoga.skincare.domain.repository.SkinCareLessonsRepository
import face.yoga.skincare.data.repository.datasource.SkinCareLessonsDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.entity.SkinCareLessonEntity
import face.yoga.skincare.domain.entity.SkinCareLessonState
import javax.inject.Inject

class SkinCareLessonsDataRepository @Inject constructor(
    private val skinCareLessonsDataSource: SkinCareLessonsDataSource,
    private val assetsRepository: AssetsRepository,
    private val skinCareLessonsMapper: SkinCareLessonMapper,
) : SkinCareLessonsRepository {

    // Fills the data source with the lessons bundled in the assets when it still needs initialisation.
    override suspend fun initIfNeeded() = skinCareLessonsDataSource.needsInit().flatMapSuspend { needsInit ->
        if (!needsInit) return@flatMapSuspend successUnit()

        // A failure to load or save the asset lessons is returned to the caller.
        return@flatMapSuspend assetsRepository.loadAssetLessons().flatMapSuspend {
            // The saved value is then replaced by Unit, so the seeding branch returns the same
            // type as the already-initialised branch.
            skinCareLessonsDataSource.saveLessons(it)
        }.mapResult { Unit }
    }

    /**
     * Each stored lesson is mapped in order, so an empty list stays empty.
     */
    override suspend fun getAllBasicSkinCareLessons() = skinCareLessonsDataSource.getAllBasicLessons().mapResult { lessons ->
        lessons.map { lesson -> skinCareLessonsMapper.transform(lesson) }
    }

    /**
     * A null lesson makes checkNotNull throw IllegalStateException inside the mapping, with a
     * message such as "No lesson 5" for id 5.
     */
    override suspend fun getLessonById(id: Int): Result<Failure, SkinCareLessonEntity> = skinCareLessonsDataSource.getLessonById(id)
        .mapResult { skinCareLessonsMapper.transform(checkNotNull(it) { "No lesson $id" }) }

    override suspend fun getAllAcneLessons() = skinCareLessonsDataSource.getAllAcneLessons().mapResult { lessons ->
        lessons.map { lesson -> skinCareLessonsMapper.transform(lesson) }
    }

    override suspend fun getAllGuaShaLessons() = skinCareLessonsDataSource.getAllGuaShaLessons().mapResult { lessons ->
        lessons.map { lesson -> skinCareLessonsMapper.transform(lesson) }
    }

    /**
     * As with getLessonById, a missing lesson throws inside the mapping instead of producing a
     * Failure here.
     */
    override suspend fun getBeforeYouStartLesson(): Result<Failure, SkinCareLessonEntity> = skinCareLessonsDataSource.getBeforeYouStartLesson()
        .mapResult { skinCareLessonsMapper.transform(checkNotNull(it) { "No before-you-start lesson" }) }

    /**
     * Writes return the data source result unchanged, with no mapping.
     */
    override suspend fun updateLessonTimestamp(id: Int, timestamp: Long) = skinCareLessonsDataSource.updateLessonTimestamp(id, timestamp)

    override suspend fun updateLessonState(id: Int, state: SkinCareLessonState): Result<Failure, Unit> = skinCareLessonsDataSource.updateLessonState(id, state)
}
