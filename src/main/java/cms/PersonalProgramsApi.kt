package cms

import face.yoga.skincare.data.api.dto.PersonalProgramDataDto
import face.yoga.skincare.data.api.response.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The stored personal programs (weeks, goal, experts), one page per call.
 */
interface PersonalProgramsApi {
    @GET("personal-programs?populate=*")
    suspend fun fetchPrograms(@Query("pagination[page]") page: Int): Response<PersonalProgramDataDto>
}
