/*
 * Models one subscription parsed by Gson from JSON, nesting product, trial and recurring objects;
 * SerializedName fixes each JSON key, so renaming a property leaves parsing unchanged.
 */
package face.yoga.skincare.domain.entity

import com.google.gson.annotations.SerializedName

data class WebSubscriptionEntity(
  @SerializedName("product")
  val product: WebProductEntity,
  @SerializedName("trial")
  val trial: WebTrialEntity,
  @SerializedName("recurring")
  val recurring: WebRecurringEntity,
  @SerializedName("id")
  val id: String,
  @SerializedName("status")
  val status: String,
  @SerializedName("current_period_start")
  val currentPeriodStart: Long,
  @SerializedName("current_period_end")
  val currentPeriodEnd: Long
)
