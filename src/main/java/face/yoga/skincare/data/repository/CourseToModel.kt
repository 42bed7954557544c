package face.yoga.skincare.data.repository

import face.yoga.skincare.data.api.dto.CourseDto
import face.yoga.skincare.data.model.course.CourseModel
import app.mapper.toCourseModel

/**
 * Never returns null, so PagedFetch's mapNotNull keeps every course.
 */
internal object CourseToModel : Function1<CourseDto, CourseModel> by ::toCourseModel
