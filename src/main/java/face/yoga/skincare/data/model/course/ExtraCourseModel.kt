/*
 * Defines the Room row for the extra_courses table, one row per extra course keyed by identifier,
 * with gradient, benefits, product keys, reviews and exercise URLs all held in that same row.
 */
package face.yoga.skincare.data.model.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import face.yoga.skincare.domain.entity.course.ReviewEntity

/**
 * The ColumnInfo flags make Room build indices on productKey, order and courseId; courseId matches
 * a course identifier, as ExtraCourseWithCourseModel joins on it.
 */
@Entity(tableName = "extra_courses")
data class ExtraCourseModel(
  @PrimaryKey val identifier: String,
  val gradient: Pair<String, String>,
  val description: String,
  val capsDescription: String,
  val benefits: Map<String, String>,
  val imageUrl: String,
  val confirmationImageUrl: String,
  val successImageUrl: String,
  val primaryColor: String,
  val availableForSale: Boolean,
  @ColumnInfo(index = true) val productKey: String,
  val additionalProductKeys: List<String>,
  @ColumnInfo(index = true) val order: Int,
  @ColumnInfo(index = true) val courseId: String,
  val reviews: List<ReviewEntity>,
  val exercisesUrls: List<String>,
)
