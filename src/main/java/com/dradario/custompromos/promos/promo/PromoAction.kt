package com.dradario.custompromos.promos.promo

/**
 * What happened to a promo. PROMO_IMPRESSION asks for the promo to be shown; the others report
 * the user's answer or the end of the promo.
 */
enum class PromoAction {
    PROMO_IMPRESSION,
    PROMO_OPENED,
    PROMO_CLICKED,
    PROMO_CANCELED,
    PROMO_CLOSED,
    PROMO_COMPLETED,
    PROMO_FAILED_TO_SHOW,
}
