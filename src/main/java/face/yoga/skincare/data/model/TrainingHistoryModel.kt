/*
 * Room row for one training session of a video, with progress, an optional second and source, and
 * a sync flag.
 */
package face.yoga.skincare.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Including timestamp in the key lets the same user and video have many rows, one per session
 * time.
 */
@Entity(tableName = "training_history", primaryKeys = ["public_id", "video_id", "timestamp"])
data class TrainingHistoryModel(
    @ColumnInfo(name = "public_id")
    val publicId: String,
    @ColumnInfo(name = "video_id")
    val videoId: String,
    val timestamp: Long,
    val progress: Double,
    val second: Int?,
    val source: String?,
    @ColumnInfo(name = "is_synced") val isSynced: Boolean,
)
