/*
 * Decides lesson completion from stored course progress; a lesson with no entry counts as 0.
 */
@file:JvmName("CourseProgressEntityKt")

package face.yoga.skincare.domain.entity

fun CourseProgressEntity.isLessonCompleted(lessonId: String, requiredProgress: Float): Boolean {
    // For example, a stored 0.8 against a required 0.8 counts as completed, because the test is
    // >=.
    return progress.getOrDefault(lessonId, 0f) >= requiredProgress
}
