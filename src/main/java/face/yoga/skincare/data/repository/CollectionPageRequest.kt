/*
 * Forwards a page number to CollectionApi.getCollections and returns its Response unchanged,
 * matching the shape of PagedFetch's requestPage parameter.
 */
package face.yoga.skincare.data.repository

import cms.CollectionApi
import face.yoga.skincare.data.api.dto.CollectionDto
import face.yoga.skincare.data.api.response.Response

internal class CollectionPageRequest(private val api: CollectionApi) {
    suspend fun requestCollectionPage(page: Int): Response<CollectionDto> {
        return api.getCollections(page)
    }
}
