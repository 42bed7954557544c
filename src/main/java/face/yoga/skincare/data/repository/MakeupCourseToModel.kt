package face.yoga.skincare.data.repository

import face.yoga.skincare.data.api.dto.CourseDto
import face.yoga.skincare.data.model.course.CourseModel
import app.mapper.toCourseModel

/**
 * Same toCourseModel as CourseToModel; a rejected course is null and dropped.
 */
internal object MakeupCourseToModel :
    Function1<CourseDto, CourseModel?> by CourseDto::toCourseModel
