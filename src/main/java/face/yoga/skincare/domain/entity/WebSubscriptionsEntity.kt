/*
 * Wraps the JSON "subscriptions" array so Gson parses it as a list of subscriptions.
 */
package face.yoga.skincare.domain.entity

import com.google.gson.annotations.SerializedName

data class WebSubscriptionsEntity(
    @SerializedName("subscriptions")
  val subscriptions: List<WebSubscriptionEntity>
)
