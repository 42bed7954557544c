/*
 * Retrofit API for one page of books, requested with every relation populated.
 */
package cms

import face.yoga.skincare.data.api.dto.BookDto
import face.yoga.skincare.data.api.response.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BookApi {
    /**
     * The page number goes into the pagination[page] query parameter.
     */
    @GET("books?populate=*")
    suspend fun fetchBooks(@Query("pagination[page]") page: Int): Response<BookDto>
}
