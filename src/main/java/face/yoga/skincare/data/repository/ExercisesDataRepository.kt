/*
 * Reads exercises from a data source, maps them to entities and applies access rules before
 * returning them. Every read goes through toAccessibleEntity, which makes premium-locked exercises
 * FREE for premium owners. The two category reads also make the first exercise of each category
 * FREE. initIfNeeded fills the data source from assets when needed, and reads are expected to come
 * after it.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.mapper.ExerciseMapper
import face.yoga.skincare.data.model.ExerciseModel
import face.yoga.skincare.data.repository.datasource.ExercisesDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.getOrDefault
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.skipped
import face.yoga.skincare.domain.entity.Category
import face.yoga.skincare.domain.entity.ExerciseEntity
import face.yoga.skincare.domain.entity.ExerciseEntityLockType
import face.yoga.skincare.domain.repository.ExercisesRepository
import face.yoga.skincare.domain.resolver.SystemResolver
import face.yoga.skincare.domain.usecase.purchase.HasPremiumUseCase
import javax.inject.Inject

class ExercisesDataRepository @Inject constructor(
    private val hasPremiumUseCase: HasPremiumUseCase,
    private val exercisesDataSource: ExercisesDataSource,
    private val exerciseMapper: ExerciseMapper,
    private val assetsRepository: AssetsRepository,
    private val systemResolver: SystemResolver
) : ExercisesRepository {

    /**
     * A getter, so the use case runs again on each access. A failed premium check counts as no
     * premium.
     */
    private val hasPremium get() = hasPremiumUseCase.execute().getOrDefault(false)

    // Premium exercises are unlocked for users who own premium.
    private fun toAccessibleEntity(model: ExerciseModel): ExerciseEntity {
        val entity = exerciseMapper.toEntity(model)
        // Because && short-circuits, the premium check runs only for premium-locked entities.
        return if (entity.lockType.isPremium && hasPremium) entity.copy(lockType = ExerciseEntityLockType.FREE) else entity
    }

    override suspend fun initIfNeeded(): Result<Failure, Unit> =
        exercisesDataSource.isCacheStale().flatMapSuspend { isStale ->
            if (!isStale && !systemResolver.isAvailable()) return@flatMapSuspend skipped()
            // Saving is chained after a successful asset load, so a failed load never reaches
            // saveExercises.
            assetsRepository.loadExercises().flatMapSuspend { exercisesDataSource.saveExercises(it) }
        }

    override suspend fun getExercisesByIds(ids: List<Int>): Result<Failure, List<ExerciseEntity>> =
        exercisesDataSource.getExercisesByIds(ids).mapResult { models -> models.map { toAccessibleEntity(it) } }

    override suspend fun getExerciseById(id: Int): Result<Failure, ExerciseEntity> =
        exercisesDataSource.getExerciseById(id).mapResult { toAccessibleEntity(checkNotNull(it) { "No exercise $id" }) }

    // The first exercise of a category is always free.
    override suspend fun getExercisesByCategory(category: Category): Result<Failure, List<ExerciseEntity>> =
        exercisesDataSource.getExercisesByCategory(category.value).mapResult { models ->
            models.mapIndexed { index, model ->
                var entity = toAccessibleEntity(model)
                // This runs after toAccessibleEntity, so for users without premium, [premium,
                // premium] becomes [FREE, premium] in data-source order.
                if (index == 0 && entity.lockType.isPremium) entity = entity.copy(lockType = ExerciseEntityLockType.FREE)
                entity
            }
        }

    // Groups exercises by category and makes the first exercise of each group free.
    override suspend fun getCategorizedExercises(): Result<Failure, Map<Category, List<ExerciseEntity>>> =
        getAllExercises().mapResult { exercises ->
            val grouped = mutableMapOf<Category, MutableList<ExerciseEntity>>()
            // mutableMapOf keeps insertion order, so categories appear in the order their first
            // exercise arrives.
            exercises.forEach { exercise ->
                grouped.getOrPut(exercise.category) { mutableListOf() }.add(exercise)
            }
            grouped.forEach { (_, items) ->
                val first = items[0]
                if (first.lockType.isPremium) items[0] = first.copy(lockType = ExerciseEntityLockType.FREE)
            }
            grouped
        }

    /**
     * Applies only the premium unlock, not the first-exercise-free rule.
     */
    suspend fun getAllExercises(): Result<Failure, List<ExerciseEntity>> =
        exercisesDataSource.getAllExercises().mapResult { models -> models.map { toAccessibleEntity(it) } }
}
