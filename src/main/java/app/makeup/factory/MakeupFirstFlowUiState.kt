/*
 * Screen state that starts as loading, with no video, an empty title, zero duration and no lesson.
 */
package app.makeup.factory

import face.yoga.skincare.domain.entity.course.CourseLesson

data class MakeupFirstFlowUiState(
    val isLoading: Boolean = true,
    val videoUrl: String? = null,
    val lessonTitle: String = "",
    val durationMinutes: Int = 0,
    val firstLesson: CourseLesson? = null
)
