/*
 * Declares Retrofit calls for a two-step face scan: a multipart photo upload, then a lookup of the
 * parse result by task id.
 */
package app.di.datasource

import face.yoga.skincare.domain.entity.FaceScanningApiResultEntity
import face.yoga.skincare.domain.entity.UploadedPhotoStateEntity
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface FaceScanApi {

  @Multipart
  @POST("/v2/parse/")
  suspend fun uploadPhoto(@Part body: MultipartBody.Part): Response<UploadedPhotoStateEntity>

  /**
   * The task_id path segment comes from id, and the response body may be null.
   */
  @GET("/v2/parse_result/{task_id}/")
  suspend fun fetchParseResult(@Path("task_id") id: String): Response<FaceScanningApiResultEntity?>
}
