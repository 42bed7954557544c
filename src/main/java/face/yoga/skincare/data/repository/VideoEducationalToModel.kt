package face.yoga.skincare.data.repository

import app.mapper.toVideoEducationalModel
import face.yoga.skincare.data.api.dto.VideoEducationalDto
import face.yoga.skincare.data.model.course.VideoEducationalModel

/**
 * Calling this object runs toVideoEducationalModel on the given DTO.
 */
private object VideoEducationalToModel :
    (VideoEducationalDto) -> VideoEducationalModel? by VideoEducationalDto::toVideoEducationalModel
