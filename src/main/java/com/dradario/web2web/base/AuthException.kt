/*
 * The abstract base of the auth errors, which passes the message and optional cause on to
 * Exception.
 */
package com.dradario.web2web.base

abstract class AuthException(message: String, cause: Throwable? = null) : Exception(message, cause)
