/*
 * Describes a lesson collection that Room stores in the collections table, keyed by identifier,
 * with each lesson mapped to its CourseLessonType.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import face.yoga.skincare.data.model.course.CourseLessonType

/**
 * In the schema, is_popular and is_new default to 0, which is false, for rows inserted without
 * those columns.
 */
@Entity(tableName = "collections")
data class CollectionModel(
    @PrimaryKey
    val identifier: String,
    val name: String?,
    val lessons: Map<String, CourseLessonType>,
    val description: String?,
    @ColumnInfo(name = "is_popular", defaultValue = "0")
    val isPopular: Boolean,
    @ColumnInfo(name = "is_new", defaultValue = "0")
    val isNew: Boolean,
    val previewImageUrl: String?,
    val primaryColor: String?,
)
