/*
 * Maps a stored target course to its domain entity. The name and description keys go through
 * resourcesResolver, the lock type is matched by value, and the rest is copied.
 */
package face.yoga.skincare.data.mapper

import app.api.CounterStore as ResourcesResolver
import face.yoga.skincare.data.model.TargetCourseModel
import face.yoga.skincare.domain.entity.TargetCourseEntity
import face.yoga.skincare.domain.entity.TargetCourseEntityLockType
import javax.inject.Inject

/**
 * Resolves a stored target course's name and description keys to string resources; an unknown
 * lock type becomes PREMIUM.
 */
class TargetCourseEntityMapper @Inject constructor(
    private val resourcesResolver: ResourcesResolver
) {

    /**
     * imageKey moves into imageUri unchanged. Lock matching is exact on the value text, so a value
     * that differs only in case still gives PREMIUM.
     */
    fun map(model: TargetCourseModel): TargetCourseEntity = TargetCourseEntity(
        id = model.id,
        name = resourcesResolver.getCounter(model.name),
        description = resourcesResolver.getCounter(model.description),
        exercisesCount = model.exercisesCount,
        duration = model.duration,
        imageUri = model.imageKey,
        lockType = TargetCourseEntityLockType.entries.find { it.value == model.lockType } ?: TargetCourseEntityLockType.PREMIUM,
        exercisesIds = model.exercisesIds,
    )
}
