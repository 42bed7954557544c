/*
 * Room table row for a video training, keyed by identifier and linked to a base video through the
 * indexed video_identifier column.
 */
package face.yoga.skincare.data.model.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import face.yoga.skincare.data.model.pp.ActressModel
import face.yoga.skincare.data.model.pp.PreviewTimelineModel
import face.yoga.skincare.domain.entity.userinfo.MainGoal

/**
 * If areasCount is not given, it is taken from areas: three areas give 3, and a null list gives 0.
 */
@Entity(tableName = "video_trainings")
data class VideoTrainingModel(
    val id: Int,
    @PrimaryKey val identifier: String,
    @ColumnInfo(name = "video_identifier", index = true) val videoIdentifier: String,
    @ColumnInfo(name = "goal_titles") val goalTitles: Map<MainGoal, String>?,
    val intensity: String?,
    val goals: List<String>?,
    val areas: List<String>?,
    val actress: ActressModel?,
    @ColumnInfo(name = "preview_timeline") val previewTimeline: PreviewTimelineModel?,
    val exercises: List<String>,
    val tools: String?,
    val benefits: String?,
    @ColumnInfo(name = "use_in_personal_program") val useInPersonalProgram: Boolean?,
    val subtype: String?,
    val areasCount: Int? = areas?.size ?: 0,
)
