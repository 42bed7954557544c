package com.dradario.inapplibrary

/**
 * Billing setup failure; the parent text combines errorCode and message, but message returns the
 * raw text.
 */
internal data class BillingInitializeException(private val errorCode: Int, override val message: String) : IaNotInitializeException("errorCode = $errorCode, message = $message")
