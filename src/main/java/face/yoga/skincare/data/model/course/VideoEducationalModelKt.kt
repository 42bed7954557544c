package face.yoga.skincare.data.model.course

import face.yoga.skincare.domain.entity.course.VideoEducationalEntity
import mapping.mainGoalFromApiName

/**
 * The caller supplies the matching video. goal may be null when passed to mainGoalFromApiName.
 */
fun VideoEducationalModel.toEntity(videoModel: BaseVideoModel) = VideoEducationalEntity(
  identifier = identifier,
  video = videoModel.toEntity(),
  personalProgramGoal = mainGoalFromApiName(goal)
)
