/*
 * Defines the Room row for video_educationals, linking an identifier to an optional goal name and
 * video identifier.
 */
package face.yoga.skincare.data.model.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "video_educationals")
data class VideoEducationalModel(
  @PrimaryKey val identifier: String,
  val goal: String?,
  @ColumnInfo(name = "video_identifier") val videoIdentifier: String?
)
