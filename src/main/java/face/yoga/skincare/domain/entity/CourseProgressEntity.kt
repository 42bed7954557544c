/*
 * Progress for one course and public id, keyed by lesson id, plus a sync flag.
 */
package face.yoga.skincare.domain.entity

data class CourseProgressEntity(
    val publicId: String,
    val courseId: String,
    val progress: Map<String, Float>,
    val isSynced: Boolean
)
