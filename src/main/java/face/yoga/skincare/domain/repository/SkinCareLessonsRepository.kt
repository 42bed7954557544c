/*
 * Declares storage of skin care lessons: lists per kind (basic, acne, gua sha), one lesson by id,
 * the before-you-start lesson, and writes of a lesson's timestamp and SkinCareLessonState. Every
 * call suspends and returns a Result2 of a Failure or the data.
 */
package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.SkinCareLessonEntity
import face.yoga.skincare.domain.entity.SkinCareLessonState

/**
 * Implemented by [face.yoga.skincare.data.repository.SkinCareLessonsDataRepository].
 */
interface SkinCareLessonsRepository {
    suspend fun initIfNeeded(): Result2<Failure, Unit>

    suspend fun getAllBasicSkinCareLessons(): Result2<Failure, List<SkinCareLessonEntity>>

    suspend fun getLessonById(id: Int): Result2<Failure, SkinCareLessonEntity>

    suspend fun getAllAcneLessons(): Result2<Failure, List<SkinCareLessonEntity>>

    suspend fun getAllGuaShaLessons(): Result2<Failure, List<SkinCareLessonEntity>>

    /**
     * Takes no argument and returns one lesson, not a list.
     */
    suspend fun getBeforeYouStartLesson(): Result2<Failure, SkinCareLessonEntity>

    /**
     * Both updates address a lesson by the same Int id that getLessonById takes, and give Unit on
     * success.
     */
    suspend fun updateLessonTimestamp(id: Int, timestamp: Long): Result2<Failure, Unit>

    suspend fun updateLessonState(id: Int, state: SkinCareLessonState): Result2<Failure, Unit>
}
