/*
 * Room row holding one training video's state for one user on one day.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState
import java.time.LocalDate

@Entity(
    tableName = "suggested_trainings",
    primaryKeys = ["videoId", "day", "userId"]
)
/**
 * The composite key of videoId, day and userId allows a single row per video, per user, per day.
 */
data class SuggestedTrainingModel(
    val videoId: String,
    val day: LocalDate,
    val state: SuggestedTrainingState,
    val userId: String,
    @ColumnInfo(defaultValue = "0", name = "is_recommended") val isRecommended: Boolean
)
