/*
 * Campaign kinds with no @SerialName, so kotlinx.serialization writes each as its constant name,
 * e.g. "CROSS_PROMO". The companion separately lists lowercase JSON strings.
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.Serializable

@Serializable
enum class CampaignTypeEntity {
    INTERSTITIAL,
    EXTERNAL,
    CROSS_PROMO,
    SUBSCRIPTION,
    RATE_REQUEST_CUSTOM,
    RATE_REQUEST_NATIVE,
    CUSTOM,
    NOTIFICATION,
    PUSH_REQUEST_NATIVE;


    companion object {

        const val JSON_VALUE_EXTERNAL = "external"
        const val JSON_VALUE_INTERSTITIAL = "interstitial"
        const val JSON_VALUE_CROSS_PROMO = "cross_promo"
        const val JSON_VALUE_RATE_REQUEST_CUSTOM = "rate_request_custom"
        const val JSON_VALUE_RATE_REQUEST_NATIVE = "rate_request_native"
        const val JSON_VALUE_SUBSCRIPTION = "subscription"
        const val JSON_VALUE_NOTIFICATION = "notification"
        const val JSON_VALUE_CUSTOM = "custom"
        /**
         * The word order differs from PUSH_REQUEST_NATIVE, so this value cannot be made by
         * lowercasing the enum name.
         */
        const val JSON_VALUE_PUSH_REQUEST_NATIVE = "request_push_native"
    }
}
