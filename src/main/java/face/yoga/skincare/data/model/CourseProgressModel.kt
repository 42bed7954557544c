/*
 * Room row that records one course's progress for one public id. The table and column names are
 * kept as constants in the companion, so the annotations and any queries share the same strings.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A composite key allows at most one row for each pair of public id and course id, so a course can
 * have its own row under each public id.
 */
@Entity(
    tableName = CourseProgressModel.TABLE_NAME,
    primaryKeys = [CourseProgressModel.PUBLIC_ID, CourseProgressModel.COURSE_ID]
)
data class CourseProgressModel(
    @ColumnInfo(name = PUBLIC_ID)
    val publicId: String,
    @ColumnInfo(name = COURSE_ID)
    val courseId: String,
    @ColumnInfo(name = PROGRESS)
    val progress: Map<String, Float>,
    @ColumnInfo(name = IS_SYNCED)
    val isSynced: Boolean
) {
    companion object {
        const val TABLE_NAME = "course_progress"
        const val PUBLIC_ID = "public_id"
        const val COURSE_ID = "course_id"
        const val PROGRESS = "progress"
        const val IS_SYNCED = "is_synced"
    }
}
