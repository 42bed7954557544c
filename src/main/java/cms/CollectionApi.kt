/*
 * Retrofit API for one page of collections, requested with every relation populated.
 */
package cms

import face.yoga.skincare.data.api.dto.CollectionDto
import face.yoga.skincare.data.api.response.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CollectionApi {
    /**
     * The page number goes into the pagination[page] query parameter.
     */
    @GET("collections?populate=*")
    suspend fun getCollections(@Query("pagination[page]") page: Int): Response<CollectionDto>
}
