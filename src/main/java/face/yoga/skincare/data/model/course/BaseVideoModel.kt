/*
 * Room row for the base_videos table: one video keyed by identifier, with optional text, link,
 * preview and duration fields that toEntity later turns into non-null values.
 */
package face.yoga.skincare.data.model.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal

/**
 * Duration is indexed for lookups; every column but identifier may be null, and the two list
 * columns need Room type converters to be stored.
 */
@Entity(tableName = "base_videos")
data class BaseVideoModel(
    @PrimaryKey
    val identifier: String,
    val url: String?,
    val name: String?,
    val description: String?,
    @ColumnInfo(name = "preview_url")
    val previewUrl: String?,
    @ColumnInfo(name = "duration", index = true)
    val duration: Int?,
    @ColumnInfo(name = "additional_goals")
    val additionalGoals: List<AdditionalGoal>?,
    val problems: List<ProblemType>?
)
