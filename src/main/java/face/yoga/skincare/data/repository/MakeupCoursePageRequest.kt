package face.yoga.skincare.data.repository

import cms.MakeupCourseApi
import face.yoga.skincare.data.api.dto.CourseDto
import face.yoga.skincare.data.api.response.Response

internal class MakeupCoursePageRequest(private val api: MakeupCourseApi) {
    // The second parameter of fetchMakeupCourse keeps its default value.
    suspend fun requestMakeupCoursePage(page: Int): Response<CourseDto> {
        // Returns CourseDto like CoursePageRequest, so both share the toCourseModel mapping.
        return api.getMakeupCourse(page)
    }
}
