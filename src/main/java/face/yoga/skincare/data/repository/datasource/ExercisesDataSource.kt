/*
 * Declares suspend reads of stored exercises, by ids, by one id, by category or all, and a
 * wholesale replacement of them, each answering with a Result2 of Failure or value. The default
 * members at the end only rename the six abstract ones, so an implementation supplies just those
 * six.
 */
package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.model.ExerciseModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2

/**
 * The stored exercises. Implemented by [DatabaseExercisesDataSource].
 */
interface ExercisesDataSource {
    /**
     * isCacheStale below forwards here, so "stale" means only that nothing is stored; no age is
     * checked.
     */
    suspend fun isDataSourceEmpty(): Result2<Failure, Boolean>

    suspend fun getExercisesByIds(ids: List<Int>): Result2<Failure, List<ExerciseModel>>

    /**
     * The value is nullable, so an id with no stored exercise may come back as a success holding
     * null rather than as a failure.
     */
    suspend fun getExerciseById(id: Int): Result2<Failure, ExerciseModel?>

    suspend fun getAllExercises(): Result2<Failure, List<ExerciseModel>>

    suspend fun getExerciseByCategory(category: String): Result2<Failure, List<ExerciseModel>>

    suspend fun replaceExercises(exercises: List<ExerciseModel>): Result2<Failure, Unit>

    // Names the repository calls; each forwards to the member above.
    suspend fun isCacheStale(): Result2<Failure, Boolean> = isDataSourceEmpty()

    /**
     * Saving forwards to replaceExercises, so it replaces the stored set rather than adding to it.
     */
    suspend fun saveExercises(exercises: List<ExerciseModel>): Result2<Failure, Unit> = replaceExercises(exercises)

    suspend fun getExercisesByCategory(category: String): Result2<Failure, List<ExerciseModel>> =
        getExerciseByCategory(category)
}
