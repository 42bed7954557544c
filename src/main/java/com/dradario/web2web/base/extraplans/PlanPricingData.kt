/*
 * Plan price decoded from JSON: amount maps to price, a missing recurring key yields null, and
 * currency must be present.
 */
package com.dradario.web2web.base.extraplans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanPricingData(
    @SerialName("amount") val price: Int,
    @SerialName("recurring") val recurringIntervalData: RecurringIntervalData? = null,
    val currency: String
)
