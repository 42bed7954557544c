/*
 * Declares access to stored face exercises: by Int id, by a list of ids, by Category, or all of
 * them grouped into a map keyed by Category, with an initIfNeeded step. Every call suspends and
 * returns a Result2 of a Failure or the data.
 */
package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.Category
import face.yoga.skincare.domain.entity.ExerciseEntity

/**
 * Implemented by [face.yoga.skincare.data.repository.ExercisesDataRepository].
 */
interface ExercisesRepository {
    suspend fun initIfNeeded(): Result2<Failure, Unit>

    suspend fun getExercisesByIds(ids: List<Int>): Result2<Failure, List<ExerciseEntity>>

    /**
     * Unlike the massage lookups, the entity here is not nullable, so an id that matches nothing
     * has to come back as a Failure.
     */
    suspend fun getExerciseById(id: Int): Result2<Failure, ExerciseEntity>

    /**
     * DOUBLE_CHIN is one Category, so chin and neck exercises come back in the same list.
     */
    suspend fun getExercisesByCategory(category: Category): Result2<Failure, List<ExerciseEntity>>

    suspend fun getCategorizedExercises(): Result2<Failure, Map<Category, List<ExerciseEntity>>>

    // Name the use cases call; it forwards to the member above.
    suspend fun getExercise(identifier: Int): Result2<Failure, ExerciseEntity> = getExerciseById(identifier)
}
