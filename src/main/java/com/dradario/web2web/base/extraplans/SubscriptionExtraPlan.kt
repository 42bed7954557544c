/*
 * Plan record decoded with kotlinx.serialization, mapping snake_case JSON keys onto renamed
 * properties.
 */
package com.dradario.web2web.base.extraplans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, localized_title may be omitted, but canceled_at must be present,
 * even if it is null.
 */
@Serializable
data class SubscriptionExtraPlan(
    @SerialName("product_id")
    val productKey: String,
    val status: String,
    @SerialName("localized_title")
    val localizedProductTitle: String? = null,
    @SerialName("amount")
    val price: Int,
    @SerialName("created_at")
    val creationTimestamp: Long,
    @SerialName("canceled_at")
    val cancellationTimestamp: Long?,
)
