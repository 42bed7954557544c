/*
 * Builds the domain entity from the row and a separately supplied video, converting the goal text
 * with mainGoalFromApiName.
 */
package face.yoga.skincare.data.model.course

import face.yoga.skincare.domain.entity.course.VideoEducationalEntity
import app.mapper.mainGoalFromApiName

/**
 * videoIdentifier is not read here; the caller must pass the matching video.
 */
fun VideoEducationalModel.toEntity(videoModel: BaseVideoModel) = VideoEducationalEntity(
  identifier = identifier,
  video = videoModel.toEntity(),
  goal = goal.mainGoalFromApiName()
)
