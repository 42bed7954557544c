package face.yoga.skincare.data.repository

import app.mapper.VideoEducationalMapper
import face.yoga.skincare.data.api.dto.VideoEducationalDto
import face.yoga.skincare.data.model.course.VideoEducationalModel

/**
 * Calling this object runs VideoEducationalMapper.map on the given DTO.
 */
private object VideoEducationalToModel :
    (VideoEducationalDto) -> VideoEducationalModel by VideoEducationalMapper::map
