package com.dradario.custompromos.config.settings

/**
 * Device kind sent with the config request.
 */
enum class DeviceType {
    PHONE,
    TABLET,
}
