package face.yoga.skincare.data.repository

import app.mapper.toVideoTrainingModel
import face.yoga.skincare.data.api.dto.VideoTrainingDto
import face.yoga.skincare.data.model.course.VideoTrainingModel

/**
 * Calling this object runs toVideoTrainingModel on the given DTO.
 */
private object VideoTrainingToModel :
    (VideoTrainingDto) -> VideoTrainingModel? by VideoTrainingDto::toVideoTrainingModel
