/*
 * A playback record with progress, a timestamp and a sync flag; second and source may be null.
 */
package face.yoga.skincare.domain.entity

data class TrainingHistoryEntity(
    val progress: Double,
    val second: Int?,
    val source: String?,
    val timestamp: Long,
    val videoId: String,
    val isSynced: Boolean
)
