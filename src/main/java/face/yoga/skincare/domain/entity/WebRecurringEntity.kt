/*
 * A Gson-mapped recurring price: an amount in currency, repeating every intervalCount intervals.
 */
package face.yoga.skincare.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills intervalCount from the snake_case key interval_count.
 */
data class WebRecurringEntity(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("interval")
    val interval: String,
    @SerializedName("interval_count")
    val intervalCount: Int,
)
