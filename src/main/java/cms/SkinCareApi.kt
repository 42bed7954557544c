package cms

import face.yoga.skincare.data.api.dto.SkinCareProductDto
import face.yoga.skincare.data.api.response.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Skincare products. This API's client adds no locale of its own, so the caller names it.
 */
interface SkinCareApi {
    @GET("skin-care-products?populate=*")
    suspend fun fetchSkinCareProducts(
        @Query("pagination[page]") page: Int,
        @Query("locale") locale: String,
    ): Response<SkinCareProductDto>
}
