/*
 * Wraps the toBaseVideoModel extension as a function object with a non-null result, so mapNotNull
 * drops no video.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.api.dto.BaseVideoDto
import face.yoga.skincare.data.model.course.BaseVideoModel
import app.mapper.toBaseVideoModel

internal object BaseVideoToModel :
    Function1<BaseVideoDto, BaseVideoModel> by BaseVideoDto::toBaseVideoModel
