package services

import face.yoga.skincare.data.api.dto.MakeupReportApiResponse
import requests.ImageRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The makeup-report API: sends a face photo and receives its analysis.
 */
interface MakeupReportApiService {
    @POST("makeup-report")
    suspend fun generateReport(@Body request: ImageRequest): MakeupReportApiResponse
}
