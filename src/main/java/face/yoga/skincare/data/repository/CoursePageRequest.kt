/*
 * Forwards a page number to ContentApi.getCourses and returns the Response unchanged, matching the
 * shape of PagedFetch's requestPage parameter.
 */
package face.yoga.skincare.data.repository

import cms.ContentApi
import face.yoga.skincare.data.api.dto.CourseDto
import face.yoga.skincare.data.api.response.Response

internal class CoursePageRequest(private val api: ContentApi) {
    suspend fun requestCoursePage(page: Int): Response<CourseDto> {
        return api.getCourses(page)
    }
}
