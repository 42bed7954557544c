/*
 * Declares Retrofit suspend calls for six course-content collections of the content server; each
 * call fetches one page of its collection, wrapped in the shared Response type. Every path carries
 * populate=* and the page goes in as the pagination[page] query parameter, so reading a whole
 * collection means calling again with page 1, 2, 3 and so on.
 */
package cms

import face.yoga.skincare.data.api.dto.BaseVideoDto
import face.yoga.skincare.data.api.dto.CourseDto
import face.yoga.skincare.data.api.dto.ExtraCourseDto
import face.yoga.skincare.data.api.dto.TextArticleDto
import face.yoga.skincare.data.api.dto.VideoEducationalDto
import face.yoga.skincare.data.api.dto.VideoTrainingDto
import face.yoga.skincare.data.api.response.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Course content collections of the content server, one page per call (pages start at 1).
 */
interface ContentApi {
    /**
     * The paths have no leading slash, so Retrofit resolves them under the configured base URL's
     * path rather than from the host root.
     */
    @GET("video-educationals?populate=*")
    suspend fun getVideoEducationals(@Query("pagination[page]") page: Int): Response<VideoEducationalDto>

    @GET("video-trainings?populate=*")
    suspend fun getVideoTrainings(@Query("pagination[page]") page: Int): Response<VideoTrainingDto>

    @GET("base-videos?populate=*")
    suspend fun getBaseVideos(@Query("pagination[page]") page: Int): Response<BaseVideoDto>

    @GET("extra-courses?populate=*")
    suspend fun getExtraCourses(@Query("pagination[page]") page: Int): Response<ExtraCourseDto>

    @GET("text-articles?populate=*")
    suspend fun getTextArticles(@Query("pagination[page]") page: Int): Response<TextArticleDto>

    @GET("courses?populate=*")
    suspend fun getCourses(@Query("pagination[page]") page: Int): Response<CourseDto>
}
