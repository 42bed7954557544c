package cms

import face.yoga.skincare.domain.entity.workouts.PersonalizedProgramEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The default personalized program for the given focus areas and goals; each value is sent as its
 * own query parameter.
 */
interface PersonalProgramApi {
    @GET("personalized-program")
    suspend fun fetchProgramVideos(
        @Query("areas") areas: List<String>,
        @Query("goals") goals: List<String>,
    ): Response<PersonalizedProgramEntity>
}
