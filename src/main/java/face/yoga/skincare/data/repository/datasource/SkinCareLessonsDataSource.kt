/*
 * Declares suspend access to stored skin care lessons: reads by group (basic, acne, gua sha), by
 * id or of the before-you-start lesson, writes of one lesson's video position and state, and a
 * wholesale replacement. Every member answers with a Result2. The default members at the end only
 * forward to the nine abstract ones under the names the repository uses, so an implementation
 * supplies just those nine.
 */
package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.model.SkinCareLessonModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.SkinCareLessonState

/**
 * The stored skin care lessons. Implemented by [DatabaseSkinCareLessonsDataSource].
 */
interface SkinCareLessonsDataSource {
    /**
     * needsInit below forwards here, so the store needs init exactly when this reports it empty.
     */
    suspend fun isDataSourceEmpty(): Result2<Failure, Boolean>

    suspend fun getAllBasicSkinCareLessons(): Result2<Failure, List<SkinCareLessonModel>>

    suspend fun getLessonById(id: Int): Result2<Failure, SkinCareLessonModel?>

    suspend fun getAllAcneLessons(): Result2<Failure, List<SkinCareLessonModel>>

    suspend fun getAllGuaShaLessons(): Result2<Failure, List<SkinCareLessonModel>>

    suspend fun setVideoPositionLesson(id: Int, position: Long): Result2<Failure, Unit>

    suspend fun setStateLesson(id: Int, state: SkinCareLessonState): Result2<Failure, Unit>

    /**
     * Nullable, so the absence of this lesson can come back as a success holding null.
     */
    suspend fun getABeforeYouStartLesson(): Result2<Failure, SkinCareLessonModel?>

    suspend fun replaceLessons(lessons: List<SkinCareLessonModel>): Result2<Failure, Unit>

    // Names the repository calls; each forwards to the member above.
    suspend fun needsInit(): Result2<Failure, Boolean> = isDataSourceEmpty()

    /**
     * Forwards to replaceLessons, so saving replaces what is stored rather than adding to it.
     */
    suspend fun saveLessons(lessons: List<SkinCareLessonModel>): Result2<Failure, Unit> = replaceLessons(lessons)

    suspend fun getAllBasicLessons(): Result2<Failure, List<SkinCareLessonModel>> = getAllBasicSkinCareLessons()

    suspend fun getBeforeYouStartLesson(): Result2<Failure, SkinCareLessonModel?> = getABeforeYouStartLesson()

    /**
     * The timestamp passed here is stored as the lesson's video position, since this only forwards
     * to setVideoPositionLesson.
     */
    suspend fun updateLessonTimestamp(id: Int, timestamp: Long): Result2<Failure, Unit> =
        setVideoPositionLesson(id, timestamp)

    suspend fun updateLessonState(id: Int, state: SkinCareLessonState): Result2<Failure, Unit> =
        setStateLesson(id, state)
}
