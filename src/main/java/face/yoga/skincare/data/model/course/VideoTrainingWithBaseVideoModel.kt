/*
 * Room query result that joins a training row to the base video whose identifier equals its
 * video_identifier, or null when none exists.
 */
package face.yoga.skincare.data.model.course

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

@Keep
data class VideoTrainingWithBaseVideoModel(
    @Embedded val training: VideoTrainingModel,
    @Relation(
        parentColumn = "video_identifier",
        entityColumn = "identifier"
    )
    val baseVideo: BaseVideoModel?
)
