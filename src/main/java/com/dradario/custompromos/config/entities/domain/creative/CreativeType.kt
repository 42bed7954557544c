package com.dradario.custompromos.config.entities.domain.creative

/**
 * Kinds of creative a campaign can show.
 */
enum class CreativeType {
    IMAGE_BANNER,
    INAPP_HTML,
    NOTIFICATION_ALERT,
    SYSTEM_ALERT,
}
