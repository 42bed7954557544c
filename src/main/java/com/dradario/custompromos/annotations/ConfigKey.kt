package com.dradario.custompromos.annotations

/**
 * The key of a feature field in the config JSON.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigKey(val value: String)
