package com.dradario.custompromos.config.settings

/**
 * Screen orientation of promo screens.
 */
enum class PromoOrientation {
    PORTRAIT,
    LANDSCAPE,
    SENSOR,
}
