package com.dradario.custompromos.helper

/**
 * Chosen once in the constructor; it decides when start() first runs.
 */
enum class LoadConfigBehaviour {
    /**
     * Force loading configuration immediately
     */
    IMMEDIATELY,
    /**
     * Load configuration only after the next activity is created
     */
    ON_NEXT_ACTIVITY_CREATED,
    /**
     * Configuration will be loaded when `start()` method is called manually
     */
    MANUAL
}
