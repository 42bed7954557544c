package com.dradario.inapplibrary

/**
 * Unchecked base exception for this library, built from a message alone.
 */
open class IaException(message: String) : RuntimeException(message)
