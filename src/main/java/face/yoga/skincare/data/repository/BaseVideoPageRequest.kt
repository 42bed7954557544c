/*
 * Forwards a page number to ContentApi.getBaseVideos and returns its Response unchanged, matching
 * the shape of PagedFetch's requestPage parameter.
 */
package face.yoga.skincare.data.repository

import cms.ContentApi
import face.yoga.skincare.data.api.dto.BaseVideoDto
import face.yoga.skincare.data.api.response.Response

internal class BaseVideoPageRequest(private val api: ContentApi) {
    suspend fun requestBaseVideoPage(page: Int): Response<BaseVideoDto> {
        return api.getBaseVideos(page)
    }
}
