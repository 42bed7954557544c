package com.dradario.custompromos.annotations

/**
 * Marks a feature field the config may leave out; it then keeps its default value.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class OptionalField
