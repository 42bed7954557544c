/*
 * Builds a CourseEntity from a stored course, turning null text into empty strings, converting any
 * expert, parsing createdAt with DateUtils and keeping only the lesson count.
 */
@file:JvmName("CourseModelKt")

package face.yoga.skincare.data.model.course

import face.yoga.skincare.data.model.pp.toEntity
import face.yoga.skincare.domain.entity.course.CourseEntity

import util2.DateUtils

fun CourseModel.toEntity() = CourseEntity(
    identifier,
    name.orEmpty(),
    description.orEmpty(),
    isPopular,
    isNew,
    expert?.toEntity(),
    isReviewed,
    coverImageUrl.orEmpty(),
    type,
    category,
    gradient,
    problems,
    areas,
    DateUtils.toDate(createdAt),
    lessons.size
)
