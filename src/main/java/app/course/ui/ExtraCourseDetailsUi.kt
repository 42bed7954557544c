/*
 * Pairs an optional extra course with its lessons; defaults describe an empty state.
 */
package app.course.ui

import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.course.ExtraCourseEntity

internal data class ExtraCourseDetailsUi(
    val course: ExtraCourseEntity? = null,
    val lessons: List<CourseLesson> = emptyList(),
)
