/*
 * Immutable makeup lesson entry with its order, duration in minutes, completion flag and optional
 * preview and description.
 */
package app.makeup.lesson

import face.yoga.skincare.app.today.topsections.MakeupLessonType

data class MakeupLesson(
    val id: String,
    val order: Int,
    val title: String,
    val durationMin: Int,
    val previewUrl: String?,
    val isCompleted: Boolean,
    val type: MakeupLessonType,
    val description: String?,
)
