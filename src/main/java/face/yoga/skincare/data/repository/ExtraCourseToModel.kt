/*
 * Wraps the toExtraCourseModel extension as a function object with a non-null result, so
 * mapNotNull drops no item.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.api.dto.ExtraCourseDto
import face.yoga.skincare.data.model.course.ExtraCourseModel
import app.mapper.toExtraCourseModel

internal object ExtraCourseToModel :
    Function1<ExtraCourseDto, ExtraCourseModel> by ExtraCourseDto::toExtraCourseModel
