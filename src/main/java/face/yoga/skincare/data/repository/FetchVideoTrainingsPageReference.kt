/*
 * Fetches one page of video trainings by passing the page number unchanged to
 * ContentApi.getVideoTrainings.
 */
package face.yoga.skincare.data.repository

import cms.ContentApi
import face.yoga.skincare.data.api.dto.VideoTrainingDto
import face.yoga.skincare.data.api.response.Response

private class FetchVideoTrainingsPageReference(private val receiver: ContentApi) {
    suspend fun fetchVideoTrainingsPage(page: Int): Response<VideoTrainingDto> =
        receiver.getVideoTrainings(page)
}
