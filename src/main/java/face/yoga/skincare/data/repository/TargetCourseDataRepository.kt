/*
 * Supplies target courses to the domain layer, turning stored course models into entities whose
 * lock type depends on whether the user has premium access. initIfNeeded seeds the data source
 * with courses loaded from the assets repository, based on the data source's init flag and the
 * system resolver. Readers fetch models from the data source, map them, and turn a premium lock
 * into FREE for premium users. The with-exercises variant also loads the course's exercises by id
 * and applies the same unlock to the combined entity.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.mapper.TargetCourseEntityMapper
import face.yoga.skincare.data.mapper.TargetCourseWithExercisesMapper
import face.yoga.skincare.domain.repository.ExercisesRepository
import face.yoga.skincare.domain.repository.TargetCourseRepository
import face.yoga.skincare.data.repository.datasource.TargetCourseDataSource
import face.yoga.skincare.data.model.TargetCourseModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.flatMap
import face.yoga.skincare.domain.base.getOrDefault
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.entity.TargetCourseEntity
import face.yoga.skincare.domain.entity.TargetCourseEntityLockType
import face.yoga.skincare.domain.entity.TargetCourseWithExercisesEntity
import face.yoga.skincare.domain.entity.TargetCourseWithExercisesEntityLockType
import face.yoga.skincare.domain.resolver.SystemResolver
import face.yoga.skincare.domain.usecase.purchase.HasPremiumUseCase
import javax.inject.Inject

internal class TargetCourseDataRepository @Inject constructor(
    private val hasPremiumUseCase: HasPremiumUseCase,
    private val targetCourseDataSource: TargetCourseDataSource,
    private val targetCourseEntityMapper: TargetCourseEntityMapper,
    private val targetCourseWithExercisesMapper: TargetCourseWithExercisesMapper,
    private val exercisesRepository: ExercisesRepository,
    private val assetsRepository: AssetsRepository,
    private val systemResolver: SystemResolver,
) : TargetCourseRepository {

    /**
     * The getter runs on every read, so each mapped course calls the use case again. A failed
     * premium check counts as no premium access.
     */
    private val hasPremiumAccess: Boolean
        get() = hasPremiumUseCase.execute().getOrDefault(false)

    override suspend fun initIfNeeded(): Result2<Failure, Unit> {
        return targetCourseDataSource.initialize()
            .flatMap { isInitRequired ->
                // Courses are loaded from the assets unless both flags are false
                if (isInitRequired || systemResolver.isAvailable()) {
                    // Saving is chained after the asset load with flatMap, so the save step's
                    // outcome becomes the method's result.
                    assetsRepository.loadTargetCourses()
                        .flatMap { list ->
                            targetCourseDataSource.saveTargetCourses(list)
                        }
                } else successUnit()
            }
    }

    override suspend fun getTargetCourses(): Result2<Failure, List<TargetCourseEntity>> {
        // Each model goes through mapToLockedEntity, so the data source's order is kept and every
        // entry gets the unlock check.
        return targetCourseDataSource.getTargetCourses()
            .map { models ->
                models.map(::mapToLockedEntity)
            }
    }

    override suspend fun getTargetCourseById(id: Int): Result2<Failure, TargetCourseEntity> {
        return targetCourseDataSource.getTargetCourseById(id)
            .map(::mapToLockedEntity)
    }

    override suspend fun getTargetCourseWithExercisesById(
        id: Int,
    ): Result2<Failure, TargetCourseWithExercisesEntity> {
        // This builds on getTargetCourseById and then fetches exercises by the course's
        // exercisesIds. The combined entity is checked again because its lock type comes from the
        // mapper, not from the already unlocked course.
        return getTargetCourseById(id).flatMap { targetCourse ->
            exercisesRepository.getExercisesByIds(targetCourse.exercisesIds)
                .map { exercises ->
                    val entity = targetCourseWithExercisesMapper.map(targetCourse to exercises)

                    if (entity.lockType.isPremium && hasPremiumAccess) {
                        entity.copy(lockType = TargetCourseWithExercisesEntityLockType.FREE)
                    } else entity
                }
        }
    }

    /**
     * Example: a course whose mapped lock type is premium becomes FREE for a premium user. A
     * non-premium lock, or a user without premium, keeps the mapped entity as is. Because of the
     * && order, premium access is only queried for premium courses.
     */
    private fun mapToLockedEntity(model: TargetCourseModel): TargetCourseEntity {
        val entity = targetCourseEntityMapper.map(model)

        return if (entity.lockType.isPremium && hasPremiumAccess) {
            entity.copy(lockType = TargetCourseEntityLockType.FREE)
        } else entity
    }
}
