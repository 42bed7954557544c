/*
 * Declares access to target courses: all of them, one by id, or one with its exercises attached,
 * with an initIfNeeded step. Every call suspends and returns a Result2 of a Failure or the entity;
 * the trailing members are aliases.
 */
package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.TargetCourseEntity
import face.yoga.skincare.domain.entity.TargetCourseWithExercisesEntity

/**
 * Implemented by [face.yoga.skincare.data.repository.TargetCourseDataRepository].
 */
interface TargetCourseRepository {
    suspend fun initIfNeeded(): Result2<Failure, Unit>

    suspend fun getTargetCourses(): Result2<Failure, List<TargetCourseEntity>>

    suspend fun getTargetCourseById(id: Int): Result2<Failure, TargetCourseEntity>

    suspend fun getTargetCourseWithExercisesById(id: Int): Result2<Failure, TargetCourseWithExercisesEntity>

    // Names the use cases call; each forwards to the member above.
    suspend fun getTargetCourse(id: Int): Result2<Failure, TargetCourseEntity> = getTargetCourseById(id)

    /**
     * Forwards the same id to getTargetCourseWithExercisesById, so both names give one result when
     * an implementation overrides only the longer name.
     */
    suspend fun getCourseWithExercises(id: Int): Result2<Failure, TargetCourseWithExercisesEntity> =
        getTargetCourseWithExercisesById(id)
}
