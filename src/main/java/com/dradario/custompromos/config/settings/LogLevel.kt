package com.dradario.custompromos.config.settings

/**
 * How much the promo engine logs, from everything to errors only.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
