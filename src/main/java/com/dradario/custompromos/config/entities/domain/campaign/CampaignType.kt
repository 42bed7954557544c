/*
 * Lists nine fixed campaign kinds; ordinal and name follow declaration order.
 */
package com.dradario.custompromos.config.entities.domain.campaign

enum class CampaignType {
    INTERSTITIAL,
    EXTERNAL,
    CROSS_PROMO,
    SUBSCRIPTION,
    RATE_REQUEST_CUSTOM,
    RATE_REQUEST_NATIVE,
    CUSTOM,
    NOTIFICATION,
    PUSH_REQUEST_NATIVE
}
