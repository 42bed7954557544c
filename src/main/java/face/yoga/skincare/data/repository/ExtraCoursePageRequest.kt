/*
 * Forwards a page number to ContentApi.getExtraCourses and returns its Response unchanged,
 * matching the shape of PagedFetch's requestPage parameter.
 */
package face.yoga.skincare.data.repository

import cms.ContentApi
import face.yoga.skincare.data.api.dto.ExtraCourseDto
import face.yoga.skincare.data.api.response.Response

internal class ExtraCoursePageRequest(private val api: ContentApi) {
    suspend fun requestExtraCoursePage(page: Int): Response<ExtraCourseDto> {
        return api.getExtraCourses(page)
    }
}
