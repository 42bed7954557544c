/*
 * Pairs a possibly null course with its lessons, which default to an empty list rather than null.
 */
package app.course.ui

import face.yoga.skincare.domain.entity.course.CourseEntity
import face.yoga.skincare.domain.entity.course.CourseLesson

data class CourseDetailsUi(
    val course: CourseEntity? = null,
    val lessons: List<CourseLesson> = emptyList()
)
