package com.dradario.inapplibrary

/**
 * Open subclass of IaException for initialization failures, extended by billing setup errors.
 */
open class IaNotInitializeException(message: String) : IaException(message)
