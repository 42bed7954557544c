/*
 * Serializable record for one purchasable plan, mapping the JSON keys id, product_key and pricing
 * onto the Kotlin property names.
 */
package com.dradario.web2web.base.extraplans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailablePlanData(
    @SerialName("id") val planId: Int,
    @SerialName("product_key") val planKey: String,
    @SerialName("pricing") val pricingInfo: PlanPricingData
)
