package com.dradario.custompromos.promos.promo

/**
 * Kinds of promo the engine can show; interceptors are registered per kind.
 */
enum class PromoType {
    BANNER,
    HTML,
    INTERSTITIAL,
    NOTIFICATION,
    SYSTEM_ALERT,
    PUSH_REQUEST_NATIVE,
    RATE_REQUEST_NATIVE,
    CUSTOM_PROMO,
}
