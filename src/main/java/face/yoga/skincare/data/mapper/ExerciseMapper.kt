/*
 * Turns an ExerciseModel read from storage into an ExerciseEntity. The benefit, step, about and
 * instruction keys pass through resourcesResolver.getCounter, and the other fields are copied.
 */
package face.yoga.skincare.data.mapper

import app.api.CounterStore as ResourcesResolver
import face.yoga.skincare.data.model.ExerciseModel
import face.yoga.skincare.domain.entity.Category
import face.yoga.skincare.domain.entity.ExerciseEntity
import face.yoga.skincare.domain.entity.ExerciseEntityLockType
import javax.inject.Inject

/**
 * Resolves a stored exercise's text keys to string resources. An unknown category or lock type
 * becomes the first category and PREMIUM.
 */
class ExerciseMapper @Inject constructor(
    private val resourcesResolver: ResourcesResolver
) {

    /**
     * Each benefit and step is resolved separately, keeping list order. name is copied as stored,
     * without resolving. Category and lock type are compared by value text, exactly and
     * case-sensitively.
     */
    fun toEntity(model: ExerciseModel): ExerciseEntity = ExerciseEntity(
        id = model.id,
        category = Category.entries.find { it.value == model.category } ?: Category.entries.first(),
        url = model.url,
        benefits = model.benefits.map(resourcesResolver::getCounter),
        fileName = model.fileName,
        imageUri = model.imageKey,
        subtitleUri = model.subtitleKey,
        steps = model.steps.map(resourcesResolver::getCounter),
        lockType = ExerciseEntityLockType.entries.find { it.value == model.lockType } ?: ExerciseEntityLockType.PREMIUM,
        about = resourcesResolver.getCounter(model.aboutResKey),
        name = model.name,
        instruction = resourcesResolver.getCounter(model.instructionResKey),
        instructionDuration = model.instructionDuration,
    )
}
