/*
 * Maps a video row to its entity: null strings become empty, null duration 0, null lists empty.
 */
@file:JvmName("BaseVideoModelKt")

package face.yoga.skincare.data.model.course

import face.yoga.skincare.domain.entity.course.BaseVideoEntity

fun BaseVideoModel.toEntity() = BaseVideoEntity(
    identifier,
    url.orEmpty(),
    name.orEmpty(),
    description.orEmpty(),
    previewUrl.orEmpty(),
    duration ?: 0,
    additionalGoals.orEmpty(),
    problems.orEmpty()
)
