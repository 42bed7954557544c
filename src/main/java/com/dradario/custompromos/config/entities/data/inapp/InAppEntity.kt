/*
 * Holds one in-app product, decoded from the JSON keys product_id and product_type as plain
 * strings.
 */
package com.dradario.custompromos.config.entities.data.inapp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InAppEntity(
    @SerialName("product_id") val productId: String,
    @SerialName("product_type") val productType: String
)
