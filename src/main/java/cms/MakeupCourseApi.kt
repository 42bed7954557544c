package cms

import face.yoga.skincare.data.api.dto.CourseDto
import face.yoga.skincare.data.api.response.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The makeup course, shaped like a regular course.
 */
interface MakeupCourseApi {
    @GET("makeup-courses?populate=*")
    suspend fun getMakeupCourse(@Query("pagination[page]") page: Int): Response<CourseDto>
}
