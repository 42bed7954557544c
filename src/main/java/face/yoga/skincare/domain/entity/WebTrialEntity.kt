/*
 * Gson model of a trial period: Long start and end values, plus its day count.
 */
package face.yoga.skincare.domain.entity

import com.google.gson.annotations.SerializedName

data class WebTrialEntity(
  @SerializedName("start")
  val start: Long,
  @SerializedName("end")
  val end: Long,
  @SerializedName("days_count")
  val daysCount: Int
)
