/*
 * Room row for the courses table, keyed by identifier. Lessons are kept as a map from a key string
 * to its CourseLessonType, and the creation time as a raw string that toEntity parses.
 */
package face.yoga.skincare.data.model.course

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import face.yoga.skincare.data.model.pp.ExpertModel
import face.yoga.skincare.domain.entity.course.CourseCategory
import face.yoga.skincare.domain.entity.course.CourseType
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.userinfo.FacePart

/**
 * The expert's fields are stored inline under an expert_ column prefix; lessons, gradient,
 * problems and areas are not plain column types, so Room needs converters for them.
 */
@Entity(tableName = "courses")
data class CourseModel(
    @PrimaryKey
    val identifier: String,
    val name: String?,
    val lessons: Map<String, CourseLessonType>,
    val description: String?,
    @ColumnInfo(name = "is_popular")
    val isPopular: Boolean,
    @ColumnInfo(name = "is_new")
    val isNew: Boolean,
    @Embedded(prefix = "expert_")
    val expert: ExpertModel?,
    @ColumnInfo(name = "is_reviewed")
    val isReviewed: Boolean,
    @ColumnInfo(name = "cover_image_url")
    val coverImageUrl: String?,
    val type: CourseType?,
    val category: CourseCategory?,

    val gradient: Pair<String, String>,
    val problems: List<ProblemType>,
    val areas: List<FacePart>,
    val createdAt: String,
)
