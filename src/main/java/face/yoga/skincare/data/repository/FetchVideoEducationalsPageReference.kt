/*
 * Fetches one page of video educationals by passing the page number unchanged to
 * ContentApi.getVideoEducationals.
 */
package face.yoga.skincare.data.repository

import cms.ContentApi
import face.yoga.skincare.data.api.dto.VideoEducationalDto
import face.yoga.skincare.data.api.response.Response

private class FetchVideoEducationalsPageReference(private val receiver: ContentApi) {
    /**
     * No range check is made on the page here.
     */
    suspend fun fetchVideoEducationalsPage(
        page: Int
    ): Response<VideoEducationalDto> = receiver.getVideoEducationals(page)
}
