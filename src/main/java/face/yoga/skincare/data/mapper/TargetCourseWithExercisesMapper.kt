/*
 * Joins a target course entity with its already loaded exercises into one entity, copying the
 * course fields and the exercise list as given.
 */
package face.yoga.skincare.data.mapper

import face.yoga.skincare.domain.entity.ExerciseEntity
import face.yoga.skincare.domain.entity.TargetCourseEntity
import face.yoga.skincare.domain.entity.TargetCourseWithExercisesEntity
import face.yoga.skincare.domain.entity.TargetCourseWithExercisesEntityLockType
import javax.inject.Inject

/**
 * Puts a course together with its exercises; the course's image becomes the background.
 */
class TargetCourseWithExercisesMapper @Inject constructor() {

    /**
     * The exercises are not checked against course.exercisesIds and are kept in the order
     * supplied.
     */
    fun map(courseWithExercises: Pair<TargetCourseEntity, List<ExerciseEntity>>): TargetCourseWithExercisesEntity {
        val (course, exercises) = courseWithExercises
        // The lock type carries over by value. first throws NoSuchElementException when
        // TargetCourseWithExercisesEntityLockType has no constant with the course's lock value, so
        // both enums must keep the same values.
        return TargetCourseWithExercisesEntity(
            id = course.id,
            name = course.name,
            description = course.description,
            exercisesCount = course.exercisesCount,
            duration = course.duration,
            background = course.imageUri,
            lockType = TargetCourseWithExercisesEntityLockType.entries.first { it.value == course.lockType.value },
            exercises = exercises,
        )
    }
}
