/*
 * Maps a stored skin-care lesson to its domain entity. Only the title goes through
 * resourcesResolver; every other field is copied unchanged.
 */
package face.yoga.skincare.data.mapper

import app.api.CounterStore as ResourcesResolver
import face.yoga.skincare.data.model.SkinCareLessonModel
import face.yoga.skincare.domain.entity.SkinCareLessonEntity
import javax.inject.Inject

/**
 * Resolves a stored lesson's title key to its string resource.
 */
class SkinCareLessonMapper @Inject constructor(
    private val resourcesResolver: ResourcesResolver
) {

    /**
     * type, state and courseType are already enums in the model, so they need no lookup or
     * fallback here.
     */
    fun transform(model: SkinCareLessonModel): SkinCareLessonEntity = SkinCareLessonEntity(
        id = model.id,
        titleResId = resourcesResolver.getCounter(model.titleResId),
        url = model.url,
        type = model.type,
        duration = model.duration,
        state = model.state,
        videoPosition = model.videoPosition,
        courseType = model.courseType,
    )
}
