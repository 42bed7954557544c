package com.dradario.custompromos.config.entities.domain.promotemplate

/**
 * Kinds of promo template.
 */
enum class PromoTemplateType {
    PROMO,
    NOTIFICATION,
}
