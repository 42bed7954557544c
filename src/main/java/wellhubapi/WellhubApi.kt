package wellhubapi

import retrofit2.http.Body
import retrofit2.http.POST

/** The Wellhub partner endpoint that receives the user's activity events (points for the Wellhub programme). */
interface WellhubApi {
    @POST("events")
    suspend fun sendEvents(@Body events: List<WellhubEvent>)
}
