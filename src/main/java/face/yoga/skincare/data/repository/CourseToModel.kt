package face.yoga.skincare.data.repository

import face.yoga.skincare.data.api.dto.CourseDto
import face.yoga.skincare.data.model.course.CourseModel
import app.mapper.toCourseModel

/**
 * Null for a course the mapper rejects, so PagedFetch's mapNotNull drops it.
 */
internal object CourseToModel : Function1<CourseDto, CourseModel?> by CourseDto::toCourseModel
